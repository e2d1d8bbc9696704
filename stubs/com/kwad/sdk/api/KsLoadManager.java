// Stand-in for the Kuaishou ad SDK's loader, as an ad server: a load is answered with the ads its
// caller put on offer for that kind, once, and with an error when none is on offer (no fill).
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Each ad load goes through answer, which sets lastScene and reruns KsAdSDK.readDevice before
 * taking the offer, so a no-fill load still updates both; content and tube pages skip offers and
 * device reads and return a new page on each call.
 */
public class KsLoadManager {
    public static final int NO_FILL = 40003;
    private final Map<Class<?>, List<?>> offers = new HashMap<>();
    public KsScene lastScene;
    public KsContentPage lastContentPage;
    public KsTubePage lastTubePage;

    /** Puts ads of one kind on offer for the next load of that kind. */
    public <T extends KsAd> void offer(Class<T> kind, List<T> ads) {
        offers.put(kind, ads);
    }

    @SuppressWarnings("unchecked")
    private <T> void answer(Class<T> kind, KsScene scene, ErrorListener listener, Consumer<List<T>> onLoad) {
        lastScene = scene;
        KsAdSDK.readDevice();
        List<T> ads = (List<T>) offers.remove(kind);
        if (ads == null) {
            listener.onError(NO_FILL, "no ad on offer");
        } else {
            onLoad.accept(ads);
        }
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(KsFeedAd.class, scene, listener, listener::onFeedAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(KsDrawAd.class, scene, listener, listener::onDrawAdLoad);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(KsNativeAd.class, scene, listener, listener::onNativeAdLoad);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(KsRewardVideoAd.class, scene, listener, ads -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(KsInterstitialAd.class, scene, listener, listener::onInterstitialAdLoad);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(KsFullScreenVideoAd.class, scene, listener, listener::onFullScreenVideoAdLoad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        // An empty offered list reaches the splash listener as null, not as an error.
        answer(KsSplashScreenAd.class, scene, listener,
                ads -> listener.onSplashScreenAdLoad(ads.isEmpty() ? null : ads.get(0)));
    }

    public KsContentPage loadContentPage(KsScene scene) {
        lastScene = scene;
        lastContentPage = new KsContentPage();
        return lastContentPage;
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        lastScene = scene;
        lastTubePage = new KsTubePage(param);
        return lastTubePage;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface NativeAdListener extends ErrorListener {
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
