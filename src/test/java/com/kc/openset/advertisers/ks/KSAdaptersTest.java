/*
 * Drives the Kuaishou adapters through Host. Each test offers prepared SDK ads to the load manager
 * and creates the adapter the host would create for a load type. It then loads, wins or loses the
 * bid, shows the ad and compares the recorded host events in order. The SDK classes used here
 * expose an offer method, the interaction listener each adapter registers, and fields recording
 * bid and loss reports. That lets tests fire SDK callbacks directly and read what the adapter
 * reported. setUp gives every test a fresh Host over a newly initialised KS config.
 */
package com.kc.openset.advertisers.ks;

import static com.kc.openset.ad.config.AdapterType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.kc.openset.ad.base.bridge.BaseAdBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.advertisers.Host;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kc.openset.advertisers.bash.BaseInit;
import com.kwad.sdk.api.KsAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KSAdaptersTest {
    /** Each load type with the kind of ad the SDK answers it with. */
    private static final Object[][] KINDS = {
            {ADAPTER_TYPE_BANNER, KsFeedAd.class}, {ADAPTER_TYPE_NATIVE, KsFeedAd.class},
            {ADAPTER_TYPE_DRAW_NATIVE, KsDrawAd.class}, {ADAPTER_TYPE_NATIVE_VIEW, KsNativeAd.class},
            {ADAPTER_TYPE_SPLASH, KsSplashScreenAd.class}, {ADAPTER_TYPE_INTERSTITIAL, KsInterstitialAd.class},
            {ADAPTER_TYPE_FULL_VIDEO, KsFullScreenVideoAd.class}, {ADAPTER_TYPE_REWARD, KsRewardVideoAd.class}};
    /**
     * Replaced in setUp, so events and arguments never carry over between tests.
     */
    private Host host;

    @Before
    public void setUp() {
        // The base init receives the application context before the config is initialised.
        BaseInit.setContext(RuntimeEnvironment.getApplication());
        KSConfig config = new KSConfig();
        config.init("ks-app", "key");
        // Runs before any adapter is created, since Host.create looks adapters up by advertiser
        // name and load type.
        config.addAdapter();
        host = new Host();
    }

    @SuppressWarnings("unchecked")
    static <A extends KsAd> A newAd(Class<A> kind) throws Exception {
        // Every kind is built through its (int, String) constructor with price 500 and id llsid-1,
        // the same values the win path checks.
        A ad = kind.getConstructor(int.class, String.class).newInstance(500, "llsid-1");
        // The native kind also gets a material type, one image and an interaction type before it
        // is offered.
        if (ad instanceof KsNativeAd) {
            ((KsNativeAd) ad).materialType = 2;
            ((KsNativeAd) ad).imageList = List.of(new KsImage("https://img"));
            ((KsNativeAd) ad).interactionType = 1;
        }
        return ad;
    }

    private BaseAdBridge load(String type, Class<? extends KsAd> kind, KsAd ad) {
        // A null ad skips the offer, which the failure test uses to load without offering anything
        // new.
        if (ad != null) {
            offer(kind, List.of(ad));
        }
        // Position id 1001 is numeric, unlike the id in the failure test that expects code 70015.
        BaseAdBridge adapter = host.create("kuaishou", type, "1001");
        adapter.toLoadAd();
        return adapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void offer(Class kind, List ads) {
        KsAdSDK.getLoadManager().offer(kind, ads);
    }

    /** Loads the ad through the adapter registered for the type, wins the bid with it and shows it. */
    private BaseAdBridge loadWinAndShow(String type, Class<? extends KsAd> kind, KsAd ad) {
        BaseAdBridge adapter = load(type, kind, ad);
        // A load from one offered ad must report only the load success.
        assertEquals(List.of("doAdLoadSuccess"), host.events);
        assertEquals(500, adapter.getPrice());
        assertEquals("llsid-1", adapter.getParentAdId());
        adapter.bidSuccess(new LossAdData());
        // After the win the ad holds 500 as its bid price and BaseConfig's second price for it;
        // the map passed to doBidSuccess fixes that second price at 450 for 500.
        assertEquals(500, ad.bidEcpm);
        assertEquals(BaseConfig.getSecondPrice(500), ad.secondPrice);
        assertEquals(Map.of("ecpm", 500, "secondPrice", 450), host.last("doBidSuccess")[0]);
        // Cleared so callers compare only the events of the show.
        host.clear();
        adapter.toShowAd(host.activity);
        return adapter;
    }

    private static void destroy(BaseAdBridge adapter) {
        adapter.destroyAd();
        // Checked right after destroyAd, so no ad stays usable once destroyed.
        assertFalse(adapter.isUsable());
    }

    @Test
    public void banner() {
        KsFeedAd ad = new KsFeedAd(500, "llsid-1");
        BaseAdBridge adapter = loadWinAndShow(ADAPTER_TYPE_BANNER, KsFeedAd.class, ad);
        View view = ad.getFeedView(host.activity);
        view.performClick();
        ((ViewGroup) view).getChildAt(0).performClick();
        assertEquals(List.of("bannerLoadToShow", "doAdImp", "doAdClick", "doAdClose"), host.events);
        // Checked by identity: the close event must carry exactly the view the ad returned.
        assertSame(view, host.last("doAdClose")[0]);
        destroy(adapter);
    }

    @Test
    public void feed() {
        KsFeedAd ad = new KsFeedAd(500, "llsid-1");
        BaseAdBridge adapter = loadWinAndShow(ADAPTER_TYPE_NATIVE, KsFeedAd.class, ad);
        View view = ad.getFeedView(host.activity);
        view.performClick();
        ((ViewGroup) view).getChildAt(0).performClick();
        // Unlike the banner, the feed ad reports render success and then viewLoadToShow before any
        // impression.
        assertEquals(List.of("doAdRenderSuccess", "viewLoadToShow", "doAdImp", "doAdClick", "doAdClose"), host.events);
        assertSame(view, host.last("doAdImp")[0]);
        destroy(adapter);
    }

    @Test
    public void draw() {
        KsDrawAd ad = new KsDrawAd(500, "llsid-1");
        BaseAdBridge adapter = loadWinAndShow(ADAPTER_TYPE_DRAW_NATIVE, KsDrawAd.class, ad);
        // Pause, resume and end are fired in order, followed by a click on the shown view and a
        // play error, each expected to map to one host event.
        ad.interactionListener.onVideoPlayPause();
        ad.interactionListener.onVideoPlayResume();
        ad.interactionListener.onVideoPlayEnd();
        host.lastShown().performClick();
        ad.interactionListener.onVideoPlayError();
        assertEquals(List.of("drawNativeLoadToShow", "doAdImp", "doAdVideoStart", "doAdVideoPause",
                "doAdVideoContinuePlay", "doAdVideoComplete", "doAdClick", "doAdShowFail"), host.events);
        // The play error reaches the host with the fixed code 70031 as its first argument.
        assertEquals("70031", host.last("doAdShowFail")[0]);
        destroy(adapter);
    }

    @Test
    public void rewardVideo() {
        KsRewardVideoAd ad = new KsRewardVideoAd(500, "llsid-1");
        BaseAdBridge adapter = loadWinAndShow(ADAPTER_TYPE_REWARD, KsRewardVideoAd.class, ad);
        host.lastShown().performClick();
        ad.interactionListener.onRewardVerify();
        ad.interactionListener.onVideoPlayEnd();
        // The skip passes a position of 3; only the resulting doAdSkip event is checked.
        ad.interactionListener.onVideoSkipToEnd(3);
        ad.interactionListener.onPageDismiss();
        assertEquals(List.of("doAdImp", "doAdVideoStart", "doAdClick", "doAdReward", "doAdVideoEnd", "doAdSkip",
                "doAdClose"), host.events);
        destroy(adapter);
    }

    @Test
    public void splash() {
        KsSplashScreenAd ad = new KsSplashScreenAd(500, "llsid-1");
        BaseAdBridge adapter = loadWinAndShow(ADAPTER_TYPE_SPLASH, KsSplashScreenAd.class, ad);
        host.lastShown().performClick();
        ad.interactionListener.onSkippedAd();
        ad.interactionListener.onAdShowEnd();
        // A show error fired after the close is still expected as the last recorded event.
        ad.interactionListener.onAdShowError(7, "broken");
        assertEquals(List.of("splashLoadToShow", "doAdImp", "doAdClick", "doAdSkip", "doAdClose", "doAdShowFail"),
                host.events);
        destroy(adapter);
    }

    @Test
    public void interstitialInBothOrientations() {
        // Each pair is a load type and the screen orientation its load scene must carry: 1 for the
        // plain type, 2 for the horizontal one.
        Object[][] orientations = {{ADAPTER_TYPE_INTERSTITIAL, 1}, {ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL, 2}};
        for (Object[] orientation : orientations) {
            // Cleared at the start of each pass so the second load's events are not mixed with the
            // first's.
            host.clear();
            KsInterstitialAd ad = new KsInterstitialAd(500, "llsid-1");
            BaseAdBridge adapter = loadWinAndShow((String) orientation[0], KsInterstitialAd.class, ad);
            assertEquals(orientation[1], KsAdSDK.getLoadManager().lastScene.screenOrientation);
            ad.interactionListener.onVideoPlayStart();
            host.lastShown().performClick();
            ad.interactionListener.onVideoPlayEnd();
            ad.interactionListener.onSkippedAd();
            ad.interactionListener.onAdClosed();
            assertEquals(List.of("doAdImp", "doAdVideoStart", "doAdClick", "doAdVideoEnd", "doAdSkip", "doAdClose"),
                    host.events);
            destroy(adapter);
        }
    }

    @Test
    public void fullScreenVideo() {
        KsFullScreenVideoAd ad = new KsFullScreenVideoAd(500, "llsid-1");
        BaseAdBridge adapter = loadWinAndShow(ADAPTER_TYPE_FULL_VIDEO, KsFullScreenVideoAd.class, ad);
        host.lastShown().performClick();
        ad.interactionListener.onVideoPlayEnd();
        ad.interactionListener.onSkippedVideo();
        ad.interactionListener.onPageDismiss();
        // The error with arguments 5 and 6 comes last and must become doAdShowFail.
        ad.interactionListener.onVideoPlayError(5, 6);
        assertEquals(List.of("doAdImp", "doAdVideoStart", "doAdClick", "doAdVideoEnd", "doAdSkip", "doAdClose",
                "doAdShowFail"), host.events);
        destroy(adapter);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLossIsReportedAsUsableUntilTheCacheTimeHasPassed() throws Exception {
        for (Object[] kind : KINDS) {
            // Reward video is left out here because its usability ends on showing, which the next
            // test covers.
            if (kind[0].equals(ADAPTER_TYPE_REWARD)) {
                continue;
            }
            KsAd ad = newAd((Class<? extends KsAd>) kind[1]);
            BaseAdBridge adapter = load((String) kind[0], (Class<? extends KsAd>) kind[1], ad);
            // Losing to a 900 bid from gdt while the ad is still fresh must be reported with code
            // 2.
            adapter.bidFail(new WinAdData(900, "gdt"), false);
            assertEquals(2, ad.exposureFailedCode);
            assertEquals(900, ad.exposureFailedReason.winEcpm);
            assertEquals("gdt", ad.exposureFailedReason.adnName);
            // The host must receive the same winner price, winner name and reason code that the ad
            // recorded.
            assertEquals(Map.of("winEcpm", 900, "adnName", "gdt", "lossReason", 2), host.last("doBidFail")[0]);
            // Advancing by exactly the default cache time already counts as expired, so the second
            // loss is reported with code 3.
            ShadowSystemClock.advanceBy(Duration.ofMillis(adapter.getDefaultCacheTime()));
            adapter.bidFail(new WinAdData(900, "gdt"), false);
            assertEquals(kind[0] + " expired", 3, ad.exposureFailedCode);
        }
    }

    @Test
    public void aRewardVideoLossIsReportedAsUsableUntilItHasBeenShown() {
        KsRewardVideoAd ad = new KsRewardVideoAd(500, "llsid-1");
        BaseAdBridge adapter = load(ADAPTER_TYPE_REWARD, KsRewardVideoAd.class, ad);
        adapter.bidFail(new WinAdData(900, "gdt"), false);
        assertEquals(2, ad.exposureFailedCode);
        // No time passes here; showing alone is expected to end usability, so the next loss is
        // reported with code 3.
        adapter.toShowAd(host.activity);
        adapter.bidFail(new WinAdData(900, "gdt"), false);
        assertEquals(3, ad.exposureFailedCode);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failuresReachTheHostWithTheirCodes() {
        for (Object[] kind : KINDS) {
            String type = (String) kind[0];
            // A non-numeric position id must fail the load with code 70015.
            host.<BaseAdBridge>create("kuaishou", type, "not-a-number").toLoadAd();
            assertEquals(type, "70015", host.last("doAdLoadFailed")[0]);
            // With no ad offered, the SDK's no-fill code passes through unchanged.
            load(type, null, null);
            assertEquals(type, String.valueOf(KsLoadManager.NO_FILL), host.last("doAdLoadFailed")[0]);
            // An empty list counts as an answer without an ad and fails with 70020; that adapter
            // is kept for the checks below.
            offer((Class<? extends KsAd>) kind[1], List.of());
            BaseAdBridge adapter = load(type, null, null);
            assertEquals(type, "70020", host.last("doAdLoadFailed")[0]);

            host.clear();
            // A loss after a failed load must produce no event at all.
            adapter.bidFail(new WinAdData(900, "gdt"), true);
            assertTrue(host.events.isEmpty());
            adapter.bidFail(new WinAdData(900, "gdt"), false);
            // Without an ad, the loss and the win below are both logged with 70017.
            assertEquals(type, "70017", host.last("requestErrorLogUpLoad")[0]);
            host.clear();
            adapter.bidSuccess(new LossAdData());
            assertEquals(type, "70017", host.last("requestErrorLogUpLoad")[0]);
            // getEcpm falls back to the null-object default and logs 70043.
            assertEquals(adapter.getAdObjIsNullBidDefaultPrice(), adapter.getEcpm());
            assertEquals(type, "70043", host.last("requestErrorLogUpLoad")[0]);
            // Without an ad, the parent id must not take the SDK's llsid form.
            assertFalse(adapter.getParentAdId().startsWith("llsid"));
        }
    }
}
