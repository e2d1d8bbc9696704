/*
 * Registers the Kuaishou platform with the aggregation framework. initialize adds one init bean
 * holding the platform's config class, id, display name, minimum SDK version, a class name used to
 * check that the SDK is present, and the adapter version taken from BuildConfig. addAdapter maps
 * each supported ad type to the adapter class that serves it: nine load types, with
 * KSInterstitialAdapter covering both interstitial variants, plus four video content types. init
 * and getCurrentVersion delegate to the KSInitAdapter instance obtained through
 * BaseInit.getInstance, so SDK setup and version reporting stay in that one class.
 */
package com.kc.openset.advertisers.ks;

import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.ad.config.AdapterType;
import com.kc.openset.advertisers.bash.AdvertisersConfigBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kc.openset.advertisers.bash.BaseInit;
import com.kc.openset.advertisers.bash.OriginalInitConfigBeanBridge;
import com.kc.openset.advertisers.bash.OriginalLoadConfigBeanBridge;
import com.kc.openset.advertisers.bash.OriginalVideoContentConfigBeanBridge;

/**
 * 快手配置
 */


public class KSConfig extends BaseConfig {

    /**
     * 唯一广告商标识
     */
    public static final String ADVERTISERS = "kuaishou";
    /***广告商名称*/
    public static final String ADVERTISERS_NAME = "快手";
    /**
     * 本聚合Demo中的所有广告相关类的类名前缀
     */
    public static final String FRONT = "KS";

    /**
     * 能 直接或间接引用该广告平台主要类
     */
    private static final String CHECK_PACKAGE = "com.kwad.sdk.api.KsAdSDK";
    /**
     * 可以最低支持的平台的广告sdk版本
     **/
    private static final String MINI_SUPPORT_KS_VERSION = "3.3.31";

    private static final String TAG = "KSConfig";


    /**
     * Here you need to configure the corresponding list of adapters that need to be added.
     */
    @Override
    public void addAdapter() {

        // Each call below adds one bean keyed by ad type and ADVERTISERS; the framework picks the
        // adapter class from these beans.
        LogUtilsBridge.writeD(TAG, "快手内容初始化适配器");


        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_SPLASH)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSSplashAdapter.class)
                .build());
        // The banner type is served by KSBannerAdapter, which wraps a Kuaishou feed ad.
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_BANNER)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSBannerAdapter.class)
                .build());
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_INTERSTITIAL)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSInterstitialAdapter.class)
                .build());
        // The horizontal interstitial reuses the same adapter class as the plain interstitial, so
        // the two types differ only in their type key.
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSInterstitialAdapter.class)
                .build());
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_FULL_VIDEO)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSFullAdapter.class)
                .build());
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_REWARD)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KsRewardAdapter.class)
                .build());
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_NATIVE)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSNativeAdapter.class)
                .build());
        // Draw native ads get their own adapter, KSDrawNativeAdapter, separate from the plain
        // native one.
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_DRAW_NATIVE)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSDrawNativeAdapter.class)
                .build());



        // Native view ads get a separate adapter class from plain native ads.
        AdvertisersConfigBridge.addOriginalLoadConfigBeanList(new OriginalLoadConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_NATIVE_VIEW)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSNativeViewAdapter.class)
                .build());

        //视频
        AdvertisersConfigBridge.addOriginalVideoContentConfigBeanList(new OriginalVideoContentConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_RECOMMEND)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSVideoContentRecommendAdapter.class)
                .build());

        // Video content types go into a separate list from the load adapters above, one bean per
        // content type.
        AdvertisersConfigBridge.addOriginalVideoContentConfigBeanList(new OriginalVideoContentConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_POPULAR)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSVideoContentPopularAdapter.class)
                .build());

        AdvertisersConfigBridge.addOriginalVideoContentConfigBeanList(new OriginalVideoContentConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_DISCOVER)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSVideoContentDiscoverAdapter.class)
                .build());

        AdvertisersConfigBridge.addOriginalVideoContentConfigBeanList(new OriginalVideoContentConfigBeanBridge.Builder()
                .setAdapterType(AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_TUBE)
                .setAdvertisers(ADVERTISERS)
                .setSdkAdapterClass(KSVideoContentTuBeAdapter.class)
                .build());
    }

    /**
     * 获取当前版本
     *
     * @return Returns the adapter version number
     */
    @Override
    public String getCurrentVersion() {
        // Reports the version that KSInitAdapter reports, not ADVERTISERS_ADAPTER_VERSION from
        // BuildConfig.
        return BaseInit.getInstance(KSInitAdapter.class).getCurrentVersion();
    }

    /**
     * SDK 初始化
     */
    @Override
    public void init(String appId, String appKey) {
        // The app id and key are passed unchanged to the shared KSInitAdapter instance, which
        // performs the SDK setup.
        BaseInit.getInstance(KSInitAdapter.class).init(appId, appKey);
    }


    /**
     * Do not modify the source code content of this method, unless you have a comprehensive understanding of the code
     */
    @Override
    public void initialize() {

        LogUtilsBridge.writeD(TAG, "快手内容调用了配置");
        // The minimum SDK version and the check class name go into the init bean together with the
        // adapter version, so the framework has them alongside this config class.
        AdvertisersConfigBridge.addOriginalInitConfigBeanList(new OriginalInitConfigBeanBridge.Builder()
                .setSdkConfigClass(KSConfig.class)
                .setAdvertisers(ADVERTISERS)
                .setAdvertisersName(ADVERTISERS_NAME)
                .setMiniSupportVersion(MINI_SUPPORT_KS_VERSION)
                .setCheckPackageList(CHECK_PACKAGE)
                .setAdapterVersion(BuildConfig.ADVERTISERS_ADAPTER_VERSION)
                .build());
    }

}
