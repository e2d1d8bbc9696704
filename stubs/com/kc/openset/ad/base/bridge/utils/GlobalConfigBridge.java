// Stand-in for the ad host's global config: the privacy switches and device identifiers the app sets.
package com.kc.openset.ad.base.bridge.utils;

import java.util.ArrayList;
import java.util.List;

public class GlobalConfigBridge {
    private static boolean uploadAppList;
    private static boolean openSysPermission;
    private static boolean uploadDeviceId;
    private static boolean uploadOAID;
    private static String androidId;
    private static String imei;
    private static String mac;
    private static String oaid;
    private static List<String> appPackageInfoList = new ArrayList<>();

    public static void setSwitches(boolean uploadAppList, boolean openSysPermission, boolean uploadDeviceId,
                                   boolean uploadOAID) {
        GlobalConfigBridge.uploadAppList = uploadAppList;
        GlobalConfigBridge.openSysPermission = openSysPermission;
        GlobalConfigBridge.uploadDeviceId = uploadDeviceId;
        GlobalConfigBridge.uploadOAID = uploadOAID;
    }

    public static void setIdentifiers(String androidId, String imei, String mac, String oaid,
                                      List<String> appPackageInfoList) {
        GlobalConfigBridge.androidId = androidId;
        GlobalConfigBridge.imei = imei;
        GlobalConfigBridge.mac = mac;
        GlobalConfigBridge.oaid = oaid;
        GlobalConfigBridge.appPackageInfoList = appPackageInfoList;
    }

    public static boolean isUploadAppList() {
        return uploadAppList;
    }

    public static boolean isOpenSysPermission() {
        return openSysPermission;
    }

    public static boolean isUploadDeviceId() {
        return uploadDeviceId;
    }

    public static boolean isUploadOAID() {
        return uploadOAID;
    }

    public static String getAndroidId() {
        return androidId;
    }

    public static String getIMEI() {
        return imei;
    }

    public static String getMac() {
        return mac;
    }

    public static String getOAID() {
        return oaid;
    }

    public static List<String> getAppPackageInfoList() {
        return appPackageInfoList;
    }
}
