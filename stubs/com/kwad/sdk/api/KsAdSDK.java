// Stand-in for the Kuaishou ad SDK's entry point: init keeps the app id and the privacy controller;
// each load asks that controller before it reads a device identifier, and reads nothing it refuses.
package com.kwad.sdk.api;

import android.content.Context;
import android.location.LocationManager;

import java.util.LinkedHashMap;
import java.util.Map;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static final Map<String, Object> DEVICE_READS = new LinkedHashMap<>();
    private static Context context;
    private static String appId;
    private static KsCustomController controller;

    public static boolean init(Context context, String appId, KsCustomController controller) {
        KsAdSDK.context = context;
        KsAdSDK.appId = appId;
        KsAdSDK.controller = controller;
        return true;
    }

    /** The SDK version this stand-in stands for. */
    public static String getSDKVersion() {
        return "3.3.66";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static String getAppId() {
        return appId;
    }

    /** What the last load read about the device. */
    public static Map<String, Object> getDeviceReads() {
        return DEVICE_READS;
    }

    static void readDevice() {
        DEVICE_READS.clear();
        if (controller.canUseOaid()) {
            DEVICE_READS.put("oaid", controller.getOaid());
        }
        if (controller.canUsePhoneState()) {
            DEVICE_READS.put("imei", controller.getImei());
            DEVICE_READS.put("androidId", controller.getAndroidId());
        }
        if (controller.canUseMacAddress()) {
            DEVICE_READS.put("mac", controller.getMacAddress());
        }
        if (controller.canReadInstalledPackages()) {
            DEVICE_READS.put("installedPackages", controller.getInstalledPackages());
        }
        if (controller.canReadLocation()) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            DEVICE_READS.put("location", locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        }
    }
}
