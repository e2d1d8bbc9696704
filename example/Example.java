/*
 * Drives the whole chain on a Robolectric test thread and prints what each step produced. The
 * Flutter engine and the city check page come first. Kuaishou and then tanx are each set up with
 * initialize, addAdapter and init, in that order. For each ad type, an ad is offered to the
 * platform's load manager, and runAd then takes a fresh bridge from the shared Host through load,
 * win report and show, printing the collected events and the price. The content pages and the tube
 * page are driven through their page callbacks instead of runAd.
 */
import static com.kc.openset.ad.config.AdapterType.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ad.TanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.interstitial.ITanxInterstitialExpressAd;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.CreativeItem;
import com.galderel.modulemapsuper.MapPageManager;
import com.kc.openset.ad.base.bridge.BaseAdBridge;
import com.kc.openset.ad.base.bridge.BaseBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.video.BaseTuBeBridge;
import com.kc.openset.ad.base.bridge.video.BaseVideoContentBridge;
import com.kc.openset.advertisers.Host;
import com.kc.openset.advertisers.bash.BaseInit;
import com.kc.openset.advertisers.ks.KSConfig;
import com.kc.openset.advertisers.tanx.TXConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Does the hosts' part: the Flutter engine registers the app's plugins, the app opens the city
 * check page, and the ad host loads, bids and shows an ad of each type the two platforms register.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * One Host serves the whole run: create clears it before each bridge, and print reads its
     * events, so each printed line is meant to hold one bridge's events.
     */
    private final Host host = new Host();
    /**
     * Every show and the city check page use this one activity, so shadowOf(activity) below sees
     * the page that openCityCheck started.
     */
    private final Activity activity = host.activity;

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        FlutterEngine engine = new FlutterEngine(app);
        GeneratedPluginRegistrant.registerWith(engine);
        System.out.println("Flutter: " + engine.getPlugins().count() + " plugins, shim keys " + engine.getShimKeys());

        MapPageManager.openCityCheck(activity);
        // Robolectric's shadow records the intents started from the activity, and
        // getNextStartedActivity returns the earliest one not yet read, here the one from
        // openCityCheck.
        System.out.println("openCityCheck started " + shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The context goes on BaseInit before either platform is initialized, because the init
        // adapters read it back through getContext().
        BaseInit.setContext(app);
        KSConfig ks = new KSConfig();
        ks.initialize();
        ks.addAdapter();
        ks.init("ks-demo-app", "ks-demo-key");
        System.out.println("Kuaishou SDK " + ks.getCurrentVersion());
        KsLoadManager ksLoads = KsAdSDK.getLoadManager();
        // Each offer goes to the load manager right before the runAd for the matching ad type, and
        // each ad carries its own number and id.
        ksLoads.offer(KsSplashScreenAd.class, List.of(new KsSplashScreenAd(300, "ks-1")));
        runAd("kuaishou", ADAPTER_TYPE_SPLASH);
        ksLoads.offer(KsFeedAd.class, List.of(new KsFeedAd(310, "ks-2")));
        runAd("kuaishou", ADAPTER_TYPE_BANNER);
        ksLoads.offer(KsInterstitialAd.class, List.of(new KsInterstitialAd(320, "ks-3")));
        runAd("kuaishou", ADAPTER_TYPE_INTERSTITIAL);
        ksLoads.offer(KsInterstitialAd.class, List.of(new KsInterstitialAd(330, "ks-4")));
        runAd("kuaishou", ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL);
        ksLoads.offer(KsFullScreenVideoAd.class, List.of(new KsFullScreenVideoAd(340, "ks-5")));
        runAd("kuaishou", ADAPTER_TYPE_FULL_VIDEO);
        ksLoads.offer(KsRewardVideoAd.class, List.of(new KsRewardVideoAd(350, "ks-6")));
        runAd("kuaishou", ADAPTER_TYPE_REWARD);
        ksLoads.offer(KsFeedAd.class, List.of(new KsFeedAd(360, "ks-7")));
        runAd("kuaishou", ADAPTER_TYPE_NATIVE);
        ksLoads.offer(KsDrawAd.class, List.of(new KsDrawAd(370, "ks-8")));
        runAd("kuaishou", ADAPTER_TYPE_DRAW_NATIVE);
        // The native view ad is filled in field by field and only then offered, so all four fields
        // are set before runAd loads it.
        KsNativeAd nativeAd = new KsNativeAd(380, "ks-9");
        nativeAd.materialType = 2;
        nativeAd.interactionType = 2;
        nativeAd.imageList = List.of(new KsImage("https://example.invalid/ad.png"));
        nativeAd.productName = "Product";
        ksLoads.offer(KsNativeAd.class, List.of(nativeAd));
        runAd("kuaishou", ADAPTER_TYPE_NATIVE_VIEW);
        for (String type : new String[]{ADAPTER_TYPE_VIDEO_CONTENT_RECOMMEND, ADAPTER_TYPE_VIDEO_CONTENT_POPULAR,
                ADAPTER_TYPE_VIDEO_CONTENT_DISCOVER}) {
            // Content pages are not bid on or shown through runAd: each one is created and loads
            // its content, and then the play start is raised on the content page the load manager
            // holds last.
            BaseVideoContentBridge page = create("kuaishou", type);
            page.loadVideoContent();
            ksLoads.lastContentPage.videoListener.onVideoPlayStart(new KsContentPage.ContentItem());
            print("kuaishou", type);
        }
        // The tube page is created once and kept, because setEpisodeCounts, loadVideoContent and
        // onTaskFinish must all reach the same bridge.
        BaseTuBeBridge tube = create("kuaishou", ADAPTER_TYPE_VIDEO_CONTENT_TUBE);
        tube.setEpisodeCounts(5, 2);
        tube.loadVideoContent();
        KsContentPage.ContentItem episode = new KsContentPage.ContentItem();
        episode.tubeData = new KsContentPage.TubeData();
        episode.tubeData.locked = true;
        // The same locked episode is played once before onTaskFinish and once after it, and only
        // the result of the second play is printed.
        ksLoads.lastTubePage.play(activity, episode);
        tube.onTaskFinish();
        print("kuaishou", ADAPTER_TYPE_VIDEO_CONTENT_TUBE, "episode plays: " + ksLoads.lastTubePage.play(activity, episode));

        TXConfig tx = new TXConfig();
        tx.initialize();
        tx.addAdapter();
        tx.init("tx-demo-app", "tx-demo-key");
        System.out.println("Tanx SDK " + tx.getCurrentVersion());
        TanxCoreSdk txLoads = TanxCoreSdk.getSDKManager();
        // Tanx ads carry their number inside BidInfo, and the null second argument gives them no
        // creative; only the native view ad below gets one with a title.
        txLoads.offer(ITanxSplashExpressAd.class, List.of(new TanxAd(new BidInfo(400, null), "tx-1", 1)));
        runAd("tanx", ADAPTER_TYPE_SPLASH);
        txLoads.offer(ITanxInterstitialExpressAd.class, List.of(new TanxAd(new BidInfo(410, null), "tx-2", 1)));
        runAd("tanx", ADAPTER_TYPE_INTERSTITIAL);
        txLoads.offer(ITanxInterstitialExpressAd.class, List.of(new TanxAd(new BidInfo(420, null), "tx-3", 1)));
        runAd("tanx", ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL);
        txLoads.offer(ITanxRewardExpressAd.class, List.of(new TanxAd(new BidInfo(430, null), "tx-4", 1)));
        runAd("tanx", ADAPTER_TYPE_REWARD);
        txLoads.offer(ITanxFeedExpressAd.class, List.of(new TanxAd(new BidInfo(440, null), "tx-5", 1)));
        runAd("tanx", ADAPTER_TYPE_NATIVE);
        CreativeItem creative = new CreativeItem();
        creative.title = "Title";
        txLoads.offer(ITanxFeedAd.class, List.of(new TanxAd(new BidInfo(450, creative), "tx-6", 1)));
        runAd("tanx", ADAPTER_TYPE_NATIVE_VIEW);
    }

    /**
     * The bridge type comes from the variable the result is assigned to, and every bridge here
     * uses position id 1001.
     */
    private <T extends BaseBridge> T create(String advertisers, String type) {
        host.clear();
        return host.create(advertisers, type, "1001");
    }

    private void runAd(String advertisers, String type) {
        BaseAdBridge adapter = create(advertisers, type);
        adapter.toLoadAd();
        // The win is reported right after the load because the KS and tanx bridges report only on
        // an ad they have stored; without one, they upload an error log instead.
        adapter.bidSuccess(new LossAdData());
        adapter.toShowAd(activity);
        print(advertisers, type, "price " + adapter.getPrice());
    }

    /**
     * With no extra values, only the advertiser, the type and the events joined by commas are
     * printed; runAd adds one more value, such as "price 340", after a comma.
     */
    private void print(String advertisers, String type, String... after) {
        System.out.println(advertisers + " " + type + ": " + String.join(", ", host.events)
                + (after.length > 0 ? ", " + String.join(", ", after) : ""));
    }
}
