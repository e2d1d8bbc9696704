/*
 * Tests the Kuaishou configuration class in three ways: the registration bean and type-to-adapter
 * table it leaves in AdvertisersConfigBridge, how init forwards to the KsAdSDK stub, and how the
 * global privacy switches gate which device data reaches the SDK on a banner load. The tests share
 * static state in AdvertisersConfigBridge, KsAdSDK and GlobalConfigBridge. The last test therefore
 * turns every switch off again before it returns.
 */
package com.kc.openset.advertisers.ks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kc.openset.ad.base.bridge.BaseAdBridge;
import com.kc.openset.ad.base.bridge.utils.GlobalConfigBridge;
import com.kc.openset.ad.config.AdapterType;
import com.kc.openset.advertisers.Host;
import com.kc.openset.advertisers.bash.AdvertisersConfigBridge;
import com.kc.openset.advertisers.bash.BaseInit;
import com.kc.openset.advertisers.bash.OriginalInitConfigBeanBridge;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KSConfigTest {

    @Test
    public void initializeAndAddAdapterRegisterTheSdkAndEachTypeToItsClass() {
        // Both calls run before any lookup, because the bean and the adapter table are read back
        // from the bridge under the key "kuaishou", not from the config object.
        KSConfig config = new KSConfig();
        config.initialize();
        config.addAdapter();
        OriginalInitConfigBeanBridge bean = AdvertisersConfigBridge.getInitConfigBean("kuaishou");
        assertEquals(KSConfig.class, bean.getSdkConfigClass());
        // getCheckPackageList is compared with one class-name String, so for this network it holds
        // a single entry rather than a collection.
        assertEquals("com.kwad.sdk.api.KsAdSDK", bean.getCheckPackageList());
        assertEquals("3.3.31", bean.getMiniSupportVersion());
        assertEquals("3.3.66.1", bean.getAdapterVersion());
        // Each row pairs an adapter type with the class the bridge must return for it. Both
        // interstitial orientations map to KSInterstitialAdapter, so the 13 rows name 12 distinct
        // classes.
        Object[][] expected = {
                {AdapterType.ADAPTER_TYPE_SPLASH, KSSplashAdapter.class},
                {AdapterType.ADAPTER_TYPE_BANNER, KSBannerAdapter.class},
                {AdapterType.ADAPTER_TYPE_INTERSTITIAL, KSInterstitialAdapter.class},
                {AdapterType.ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL, KSInterstitialAdapter.class},
                {AdapterType.ADAPTER_TYPE_FULL_VIDEO, KSFullAdapter.class},
                {AdapterType.ADAPTER_TYPE_REWARD, KsRewardAdapter.class},
                {AdapterType.ADAPTER_TYPE_NATIVE, KSNativeAdapter.class},
                {AdapterType.ADAPTER_TYPE_DRAW_NATIVE, KSDrawNativeAdapter.class},
                {AdapterType.ADAPTER_TYPE_NATIVE_VIEW, KSNativeViewAdapter.class},
                {AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_RECOMMEND, KSVideoContentRecommendAdapter.class},
                {AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_POPULAR, KSVideoContentPopularAdapter.class},
                {AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_DISCOVER, KSVideoContentDiscoverAdapter.class},
                {AdapterType.ADAPTER_TYPE_VIDEO_CONTENT_TUBE, KSVideoContentTuBeAdapter.class}};
        for (Object[] entry : expected) {
            assertEquals(entry[1], AdvertisersConfigBridge.getAdapterClass("kuaishou", (String) entry[0]));
        }
    }

    @Test
    public void initAndVersionGoThroughTheOneInitAdapter() {
        // This test and the next call init and set the application context first; the first test
        // never calls init and sets no context.
        BaseInit.setContext(RuntimeEnvironment.getApplication());
        KSConfig config = new KSConfig();
        config.init("ks-app", "key");
        assertEquals("ks-app", KsAdSDK.getAppId());
        // The version is compared with whatever the SDK stub reports rather than a literal, so the
        // assertion only shows that getCurrentVersion forwards to KsAdSDK.
        assertEquals(KsAdSDK.getSDKVersion(), config.getCurrentVersion());
    }

    @Test
    public void theSdkReadsOnlyWhatTheAppsSwitchesAllow() {
        BaseInit.setContext(RuntimeEnvironment.getApplication());
        KSConfig config = new KSConfig();
        config.init("ks-app", "key");
        config.addAdapter();
        // The identifiers are set once, and only the switches change between the three loads that
        // follow on the same banner adapter.
        GlobalConfigBridge.setIdentifiers("aid", "imei", "mac", "oaid", List.of("com.app"));
        BaseAdBridge banner = new Host().create("kuaishou", AdapterType.ADAPTER_TYPE_BANNER, "1");

        // With every switch off the load hands the SDK no device data, so the recorded reads are
        // empty.
        GlobalConfigBridge.setSwitches(false, false, false, false);
        banner.toLoadAd();
        assertTrue(KsAdSDK.getDeviceReads().isEmpty());

        // With all four switches on, each identifier arrives under the SDK's own key: the android
        // id as "androidId" and the package list as "installedPackages". A "location" key is also
        // present, though its value is not checked.
        GlobalConfigBridge.setSwitches(true, true, true, true);
        banner.toLoadAd();
        Map<String, Object> reads = KsAdSDK.getDeviceReads();
        assertEquals("oaid", reads.get("oaid"));
        assertEquals("imei", reads.get("imei"));
        assertEquals("aid", reads.get("androidId"));
        assertEquals("mac", reads.get("mac"));
        assertEquals(List.of("com.app"), reads.get("installedPackages"));
        assertTrue(reads.containsKey("location"));

        // The earlier `reads` map now equals only the oaid entry, so getDeviceReads returns one
        // live map that each load rewrites. Only the fourth switch is on here, and only oaid is
        // read.
        GlobalConfigBridge.setSwitches(false, false, false, true);
        banner.toLoadAd();
        assertEquals(Map.of("oaid", "oaid"), reads);
        // Turns the static switches off again so they do not carry into other tests.
        GlobalConfigBridge.setSwitches(false, false, false, false);
    }
}
