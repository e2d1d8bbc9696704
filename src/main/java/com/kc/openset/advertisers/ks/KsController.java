/*
 * Answers the KsAdSDK's privacy and device-identifier queries by reading each value from
 * GlobalConfigBridge. Three permission checks (location, network state and storage) share one
 * switch, isOpenSysPermission. MAC address and phone state share isUploadDeviceId. Installed
 * packages and OAID each have their own switch. Identifier getters return the GlobalConfigBridge
 * values unchanged, and getOaid also logs the value it returns.
 */
package com.kc.openset.advertisers.ks;

import com.kc.openset.ad.base.bridge.utils.GlobalConfigBridge;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsController extends KsCustomController {

    private static final String TAG = "KsController";

    @Override
    public boolean canReadInstalledPackages() {
        return GlobalConfigBridge.isUploadAppList();
    }

    @Override
    public boolean canReadLocation() {
        return GlobalConfigBridge.isOpenSysPermission();
    }

    @Override
    public boolean canUseMacAddress() {
        return GlobalConfigBridge.isUploadDeviceId();
    }

    @Override
    public boolean canUseNetworkState() {
        return GlobalConfigBridge.isOpenSysPermission();
    }

    @Override
    public boolean canUseOaid() {
        return GlobalConfigBridge.isUploadOAID();
    }

    @Override
    public boolean canUsePhoneState() {
        return GlobalConfigBridge.isUploadDeviceId();
    }

    @Override
    public boolean canUseStoragePermission() {
        return GlobalConfigBridge.isOpenSysPermission();
    }

    @Override
    public String getAndroidId() {
        return GlobalConfigBridge.getAndroidId();
    }

    @Override
    public String getImei() {
        return GlobalConfigBridge.getIMEI();
    }

    @Override
    public List<String> getInstalledPackages() {
        return GlobalConfigBridge.getAppPackageInfoList();
    }

    @Override
    public String getMacAddress() {
        return GlobalConfigBridge.getMac();
    }

    @Override
    public String getOaid() {
        // The value is logged as read and returned unchanged, even when null.
        String oaid = GlobalConfigBridge.getOAID();
        LogUtilsBridge.writeD(TAG, "快手读取sdk上传的oaid：" + oaid);
        return oaid;
    }
}
