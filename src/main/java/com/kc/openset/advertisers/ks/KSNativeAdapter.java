/*
 * Wraps a KsAdSDK feed ad in the BaseNativeBridge contract, so the shared ad layer can load it,
 * show it and settle bids on it. toLoadAd asks the SDK for one feed ad for the position id, keeps
 * the first result in ksFeedAd, and signals doAdLoadSuccess. toShowAd then takes the SDK's
 * ready-made feed view, attaches render and interaction listeners that forward to the bridge's do*
 * callbacks, and hands the view to viewLoadToShow. The bidding, price and usability methods all
 * read ksFeedAd, so they act on a real ad only between a successful load and destroyAd.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.kc.openset.ad.base.bridge.BaseNativeBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class KSNativeAdapter extends BaseNativeBridge {
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    private static final String FRONT = KSConfig.FRONT;
    private static final String TAG = "KSNativeAdapter";
    /**
     * Written only by the load callback and cleared by destroyAd; every other method reads it, and
     * null is treated as no ad.
     */
    private KsFeedAd ksFeedAd;

    /**
     * 加载广告并设置广告加载回调函数
     */
    private void loadAndSetAdLoadListener(KsScene ksScene) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(ksScene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // A success callback with no ads is turned into a load failure, so ksFeedAd is
                // never set to null here.
                if (list == null || list.isEmpty()) {
                    String msg = "快手信息流广告加载成功，但是返回对象为空。list=" + list;
                    doAdLoadFailed(String.valueOf(70020), msg);
                    return;
                }
                // Only the first ad is kept, matching the adNum(1) request built in toLoadAd.
                ksFeedAd = list.get(0);
                doAdLoadSuccess();
            }
        });
    }

    /**
     * Every callback reports against feedView, the view obtained in toShowAd, rather than any view
     * the SDK passes back.
     */
    private void setAdPlayEventListener(KsFeedAd ksFeedAd, View feedView) {
        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                doAdClick(feedView);
            }

            @Override
            public void onAdShow() {
                doAdImp(feedView);
            }

            @Override
            public void onDislikeClicked() {
                doAdClose(feedView);
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                LogUtilsBridge.writeD(getLogTag(), "onDownloadTipsDialogDismiss");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                LogUtilsBridge.writeD(getLogTag(), "onDownloadTipsDialogShow");
            }
        });
    }

    private void setAdRenderListener(KsFeedAd ksFeedAd, View feedView) {
        ksFeedAd.render(new KsFeedAd.AdRenderListener() {
            @Override
            public void onAdRenderFailed(int code, String s) {
                doAdRenderFail(feedView, String.valueOf(code), s);
            }

            @Override
            public void onAdRenderSuccess(View view) {
                // Passes the view the SDK rendered, which may differ from the feedView given to
                // the failure path.
                doAdRenderSuccess(view);
            }
        });
    }

    /**
     * 竞败上报，只有竞败时才会走到这个方法内
     *
     * @param winAdData  竞胜信息{@link WinAdData }
     * @param isLoadFail true表示发生过加载异常，false表示没有发生过异常
     */
    @Override
    public void bidFail(WinAdData winAdData, boolean isLoadFail) {
        // When loading failed earlier, nothing is reported to the SDK and doBidFail is not called.
        if (isLoadFail) { // 过程中发生异常
            return;
        }
        if (ksFeedAd == null) {
            LogUtilsBridge.writeD(TAG, "竞败上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksFeedAd=" + ksFeedAd,
                    getErrorTypeOther());
            return;
        }
        // The SDK-side reason is derived from the winner's data, and the same reason object goes
        // both to the SDK and into the doBidFail extras.
        AdExposureFailedReason reason = KSInitAdapter.getBiddingFailReason(winAdData);
        int lossReason;
        // The code passed to the SDK depends on freshness; for example, an ad still inside its
        // cache window sends 2, and an expired one sends 3, and that same code is repeated in the
        // extras.
        if (isUsable()) {// 广告是有效的（没有缓存失效）
            ksFeedAd.reportAdExposureFailed(2, reason);
            lossReason = 2;
        } else {// 广告过期了
            ksFeedAd.reportAdExposureFailed(3, reason);
            lossReason = 3;
        }
        doBidFail(KSInitAdapter.getBidFailExtraInfo(reason, lossReason));
        LogUtilsBridge.writeD(TAG, "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isLoadFail);
    }

    /**
     * 竞胜上报
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (ksFeedAd != null) {
            // The bid uses the bridge's getPrice, not getEcpm; the second price is derived from it
            // by BaseConfig and both go to the SDK.
            int biddingPrice = getPrice();
            int bidSuccessPrice = BaseConfig.getSecondPrice(biddingPrice);
            ksFeedAd.setBidEcpm(biddingPrice, bidSuccessPrice);
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(biddingPrice, bidSuccessPrice));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + bidSuccessPrice);
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksFeedAd=" + ksFeedAd,
                    getErrorTypeOther());
        }
    }

    @Override
    public void destroyAd() {
        // After this, isUsable returns false and getEcpm takes the fallback price path.
        ksFeedAd = null;
    }

    @Override
    public String getAdFront() {
        return FRONT;
    }

    @Override
    public String getAdvertisers() {
        return ADVERTISERS;
    }

    /**
     * 不同广告商源里通用的ecpm获取方法（基础api层兼容用）
     */
    @Override
    public int getEcpm() {
        int price;
        if (ksFeedAd != null) {
            price = ksFeedAd.getECPM();
        } else {
            // With no ad, an error is uploaded and the bridge's default price is returned instead
            // of throwing.
            requestErrorLogUpLoad(String.valueOf(70043),
                    "价格获取异常，广告对象为空");
            price = getAdObjIsNullBidDefaultPrice();
        }
        return price;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getParentAdId() {
        try {
            // Any exception, including the one from a null ksFeedAd or missing extra info, is
            // caught and its text is returned in place of an id.
            String parentAdId = String.valueOf(ksFeedAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(TAG, "快手信息流广告唯一id=" + parentAdId);
            return parentAdId;
        } catch (Exception e) {
            return e.toString();
        }
    }

    @Override
    public boolean isLoadByActivity() {
        return false;
    }

    /**
     * @return true表示广告可用  false表示广告不可用
     */
    @Override
    public boolean isUsable() {
        // Usable means loaded and still inside the cache window: with a cache start of 1000 ms, a
        // current elapsedRealtime of 4000 ms and a default cache time of 5000 ms, 3000 < 5000
        // gives true.
        return ksFeedAd != null && SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime();
    }

    @Override
    public void toLoadAd() {
        try {
            // A non-numeric position id makes parseLong throw, and that ends in the catch below as
            // a load failure.
            KsScene ksScene = new KsScene.Builder(Long.parseLong(getPosId())).adNum(1).build();
            loadAndSetAdLoadListener(ksScene);
        } catch (Exception e) {
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    /**
     * 渲染广告
     */
    @Override
    public void toShowAd(Activity activity) {
        // Listeners are attached before viewLoadToShow, so render and show events from the SDK
        // reach the bridge.
        View feedView = ksFeedAd.getFeedView(activity);
        setAdRenderListener(ksFeedAd, feedView);
        setAdPlayEventListener(ksFeedAd, feedView);
        viewLoadToShow(feedView);
    }
}
