// Stand-in for the Kuaishou ad SDK: the app's answers to what the SDK may read about the device.
package com.kwad.sdk.api;

import java.util.List;

public abstract class KsCustomController {
    public abstract boolean canReadInstalledPackages();

    public abstract boolean canReadLocation();

    public abstract boolean canUseMacAddress();

    public abstract boolean canUseNetworkState();

    public abstract boolean canUseOaid();

    public abstract boolean canUsePhoneState();

    public abstract boolean canUseStoragePermission();

    public abstract String getAndroidId();

    public abstract String getImei();

    public abstract List<String> getInstalledPackages();

    public abstract String getMacAddress();

    public abstract String getOaid();
}
