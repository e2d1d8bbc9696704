/*
 * Runs the Tanx express adapters for splash, interstitial (both orientations), reward and feed
 * against the TanxCoreSdk stub. Each test queues ads in the stub, loads through the Host, wins and
 * loses a bid, shows the ad, then fires listener callbacks and checks the events the host
 * receives. The stub is a singleton shared by every test, so bidding results accumulate and each
 * check reads only the newest entry. The failure test checks each load error code and the codes
 * logged when a bid is made on an adapter without an ad.
 */
package com.kc.openset.advertisers.tanx;

import static com.kc.openset.ad.config.AdapterType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.TanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.interstitial.ITanxInterstitialExpressAd;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.request.TanxError;
import com.kc.openset.ad.base.bridge.BaseAdBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.advertisers.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TXAdaptersTest {
    /**
     * Pairs each adapter type with the Tanx ad interface the stub keys its queued answers by. The
     * horizontal interstitial is covered separately with its orientation.
     */
    private static final Object[][] KINDS = {{ADAPTER_TYPE_SPLASH, ITanxSplashExpressAd.class},
            {ADAPTER_TYPE_INTERSTITIAL, ITanxInterstitialExpressAd.class},
            {ADAPTER_TYPE_REWARD, ITanxRewardExpressAd.class}, {ADAPTER_TYPE_NATIVE, ITanxFeedExpressAd.class}};
    private final TanxCoreSdk sdk = TanxCoreSdk.getSDKManager();
    private Host host;

    @Before
    public void setUp() {
        new TXConfig().addAdapter();
        host = new Host();
    }

    @SuppressWarnings("unchecked")
    private BaseAdBridge load(String type, Class<?> kind, List<TanxAd> offer) {
        if (offer != null) {
            sdk.offer((Class<ITanxAd>) kind, offer);
        }
        BaseAdBridge adapter = host.create("tanx", type, "mm_2");
        adapter.toLoadAd();
        return adapter;
    }

    /** Loads an ad of the kind, wins and loses its bid, then shows it. */
    private TanxAd loadBidAndShow(String type, Class<?> kind) {
        TanxAd ad = new TanxAd(new BidInfo(456, null), "request-2", 2);
        BaseAdBridge adapter = load(type, kind, List.of(ad));
        // Price and parent ad id come from the ad's bid info (456) and request id ("request-2").
        assertEquals(456, adapter.getPrice());
        assertEquals("request-2", adapter.getParentAdId());
        // Winning reports a result of true, with our own price 456 as both win price and ad price.
        adapter.bidSuccess(new LossAdData());
        TanxBiddingInfo result = sdk.biddingResults.get(sdk.biddingResults.size() - 1);
        assertEquals(List.of(true, 456, 456), List.of(result.isBidResult(), result.getWinPrice(), result.getAdPrice()));
        // Losing with isTimeOut false reports false, with the winner's 900 as win price and our
        // 456 as ad price.
        adapter.bidFail(new WinAdData(900, "gdt"), false);
        result = sdk.biddingResults.get(sdk.biddingResults.size() - 1);
        assertEquals(List.of(false, 900, 456), List.of(result.isBidResult(), result.getWinPrice(), result.getAdPrice()));
        // Events are cleared here, so each caller's expected list starts from the show.
        host.clear();
        adapter.toShowAd(host.activity);
        host.lastShown().performClick();
        // After destroyAd the adapter reports itself unusable.
        adapter.destroyAd();
        assertFalse(adapter.isUsable());
        return ad;
    }

    @Test
    public void splash() {
        TanxAd ad = loadBidAndShow(ADAPTER_TYPE_SPLASH, ITanxSplashExpressAd.class);
        ad.expressAdListener.onSkip();
        ad.expressAdListener.onAdClose();
        // Splash shows report splashLoadToShow, where other express kinds report no load-to-show
        // event or viewLoadToShow.
        assertEquals(List.of("splashLoadToShow", "doAdImp", "doAdClick", "doAdSkip", "doAdClose"), host.events);
    }

    @Test
    public void interstitialInBothOrientations() {
        Object[][] orientations = {{ADAPTER_TYPE_INTERSTITIAL, 1}, {ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL, 2}};
        for (Object[] orientation : orientations) {
            TanxAd ad = loadBidAndShow((String) orientation[0], ITanxInterstitialExpressAd.class);
            // The interstitial requests its slot with orientation 1 for the vertical type and 2
            // for the horizontal one.
            assertEquals(orientation[1], sdk.lastSlot.orientation);
            ad.expressAdListener.onVideoComplete();
            ad.expressAdListener.onSkip();
            ad.expressAdListener.onAdClose();
            // An error after showing is reported as doAdShowFail, not as a load failure.
            ad.expressAdListener.onError(new TanxError(9, "broken"));
            assertEquals(List.of("doAdImp", "doAdClick", "doAdVideoEnd", "doAdSkip", "doAdClose", "doAdShowFail"),
                    host.events);
        }
    }

    @Test
    public void rewardVideo() {
        TanxAd ad = loadBidAndShow(ADAPTER_TYPE_REWARD, ITanxRewardExpressAd.class);
        ad.expressAdListener.onRewardArrived();
        ad.expressAdListener.onVideoComplete();
        ad.expressAdListener.onAdClose();
        // doAdVideoStart follows doAdImp at show time, before the click. Reward, video end and
        // close follow the listener calls in order.
        assertEquals(List.of("doAdImp", "doAdVideoStart", "doAdClick", "doAdReward", "doAdVideoEnd", "doAdClose"),
                host.events);
    }

    @Test
    public void feed() {
        TanxAd ad = loadBidAndShow(ADAPTER_TYPE_NATIVE, ITanxFeedExpressAd.class);
        // The feed hands the host its express view, and the later click reports that same view.
        View view = (View) host.last("viewLoadToShow")[0];
        ad.expressAdListener.onAdClose();
        ad.expressAdListener.onError(new TanxError(9, "broken"));
        assertEquals(List.of("doAdRenderSuccess", "viewLoadToShow", "doAdImp", "doAdClick", "doAdClose",
                "doAdRenderFail"), host.events);
        assertSame(view, host.last("doAdClick")[0]);
        // The TanxError code 9 becomes the string "9" as doAdRenderFail's second argument.
        assertEquals("9", host.last("doAdRenderFail")[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failuresReachTheHostWithTheirCodes() {
        for (Object[] entry : KINDS) {
            String type = (String) entry[0];
            Class<? extends ITanxAd> kind = (Class<? extends ITanxAd>) entry[1];
            // Both an empty answer and an ad without bid info fail with 70020. A queued timeout
            // fails with 70038, and the next load, with nothing queued, fails with the stub's
            // NO_FILL code.
            load(type, kind, List.of());
            assertEquals(type, "70020", host.last("doAdLoadFailed")[0]);
            load(type, kind, List.of(new TanxAd(null, "r", 2)));
            assertEquals(type, "70020", host.last("doAdLoadFailed")[0]);
            sdk.offerTimeOut(kind);
            load(type, kind, null);
            assertEquals(type, "70038", host.last("doAdLoadFailed")[0]);
            BaseAdBridge adapter = load(type, kind, null);
            assertEquals(type, String.valueOf(TanxCoreSdk.NO_FILL), host.last("doAdLoadFailed")[0]);

            // With no ad loaded, getEcpm falls back to the default price and logs 70043. Bidding
            // logs 70016 on a win and 70017 on a loss instead of reporting to the SDK.
            assertEquals(adapter.getAdObjIsNullBidDefaultPrice(), adapter.getEcpm());
            assertEquals(type, "70043", host.last("requestErrorLogUpLoad")[0]);
            adapter.bidSuccess(new LossAdData());
            assertEquals(type, "70016", host.last("requestErrorLogUpLoad")[0]);
            adapter.bidFail(new WinAdData(900, "gdt"), false);
            assertEquals(type, "70017", host.last("requestErrorLogUpLoad")[0]);
        }
    }
}
