/*
 * Registers the Tanx ad SDK with the shared advertiser bridge. addAdapter() records which adapter
 * class handles each ad type, and initialize() records one init config bean carrying the SDK's
 * name, minimum supported version and adapter version. init() and getCurrentVersion() pass through
 * to the instance that BaseInit.getInstance returns for TXInitAdapter. Both interstitial types map
 * to the same adapter class, while reward, native and native-view each have their own.
 */
package com.kc.openset.advertisers.tanx;

import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.ad.config.AdapterType;
import com.kc.openset.advertisers.bash.AdvertisersConfigBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kc.openset.advertisers.bash.BaseInit;
import com.kc.openset.advertisers.bash.OriginalInitConfigBeanBridge;
import com.kc.openset.advertisers.bash.OriginalLoadConfigBeanBridge;

public class TXConfig extends BaseConfig {
    public static final String FRONT = "TX";
    public static final String ADVERTISERS = "tanx";
    public static final String ADVERTISERS_NAME = "阿里妈妈";
    private static final String TAG = "TXConfig";

    /**
     * Handed to the init config bean as the minimum supported SDK version string; the comparison
     * against it is not made in this class.
     */
    private static final String MINI_SUPPORT_TX_VERSION = "3.3.0";

    @Override
    public void addAdapter() {
        LogUtilsBridge.writeD(TAG, "阿里妈妈初始化适配器");

        // Each call appends one load config bean that pairs an AdapterType with the adapter class
        // to instantiate for the "tanx" advertiser key.
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(
                new OriginalLoadConfigBeanBridge.Builder()
                        .setAdapterType(AdapterType.ADAPTER_TYPE_SPLASH)
                        .setAdvertisers(ADVERTISERS)
                        .setSdkAdapterClass(TXSplashAdapter.class)
                        .build());

        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(
                new OriginalLoadConfigBeanBridge.Builder()
                        .setAdapterType(AdapterType.ADAPTER_TYPE_INTERSTITIAL)
                        .setAdvertisers(ADVERTISERS)
                        .setSdkAdapterClass(TXInterstitialAdapter.class)
                        .build());

        // The horizontal interstitial reuses TXInterstitialAdapter, so a change to that class
        // affects both interstitial types.
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(
                new OriginalLoadConfigBeanBridge.Builder()
                        .setAdapterType(AdapterType.ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL)
                        .setAdvertisers(ADVERTISERS)
                        .setSdkAdapterClass(TXInterstitialAdapter.class)
                        .build());

        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(
                new OriginalLoadConfigBeanBridge.Builder()
                        .setAdapterType(AdapterType.ADAPTER_TYPE_REWARD)
                        .setAdvertisers(ADVERTISERS)
                        .setSdkAdapterClass(TxRewardAdapter.class)
                        .build());

        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(
                new OriginalLoadConfigBeanBridge.Builder()
                        .setAdapterType(AdapterType.ADAPTER_TYPE_NATIVE)
                        .setAdvertisers(ADVERTISERS)
                        .setSdkAdapterClass(TxNativeAdapter.class)
                        .build());

        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(
                new OriginalLoadConfigBeanBridge.Builder()
                        .setAdapterType(AdapterType.ADAPTER_TYPE_NATIVE_VIEW)
                        .setAdvertisers(ADVERTISERS)
                        .setSdkAdapterClass(TxNativeViewAdapter.class)
                        .build());

    }


    @Override
    public void initialize() {
        LogUtilsBridge.writeD(TAG, "阿里妈妈调用了配置");
        // One init bean per call; its check package list holds the class name
        // com.alimm.tanx.ui.TanxSdk, and its adapter version comes from
        // BuildConfig.ADVERTISERS_ADAPTER_VERSION.
        AdvertisersConfigBridge.addOriginalInitConfigBeanList(
                new OriginalInitConfigBeanBridge.Builder()
                        .setSdkConfigClass(TXConfig.class)
                        .setAdvertisers(ADVERTISERS)
                        .setAdvertisersName(ADVERTISERS_NAME)
                        .setMiniSupportVersion(MINI_SUPPORT_TX_VERSION)
                        .setCheckPackageList("com.alimm.tanx.ui.TanxSdk")
                        .setAdapterVersion(BuildConfig.ADVERTISERS_ADAPTER_VERSION)
                        .build());
    }

    @Override
    public void init(String appId, String appKey) {
        // init and getCurrentVersion both look up BaseInit.getInstance with the same class key, so
        // both reach whatever TXInitAdapter instance that lookup holds.
        BaseInit.getInstance(TXInitAdapter.class).init(appId, appKey);
    }

    @Override
    public String getCurrentVersion() {
        return BaseInit.getInstance(TXInitAdapter.class).getCurrentVersion();
    }

}
