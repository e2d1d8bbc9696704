/*
 * Adapts a Kuaishou feed ad so the aggregation framework can use it as a banner. toLoadAd builds a
 * scene for one ad from the position id, and the load callback keeps the first returned ad and
 * reports success or failure to the framework. toShowAd then takes the SDK's feed view, attaches
 * render and interaction listeners, and hands the view to bannerLoadToShow. bidSuccess, bidFail,
 * getEcpm and isUsable all depend on whether ksFeedAd is set. toShowAd reads ksFeedAd without a
 * null check, so it needs a successful load first.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.kc.openset.ad.base.bridge.BaseBannerBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * <p>快手信息流视频<p/>
 */


public class KSBannerAdapter extends BaseBannerBridge {

    /**
     * The framework uses this key to pair the adapter with its registered platform.
     */
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    private static final String FRONT = KSConfig.FRONT;
    private static final String TAG = "KSBannerAdapter";
    /**
     * Set only by the load callback and cleared by destroyAd; its nullness decides what isUsable,
     * getEcpm and both bid methods do.
     */
    private KsFeedAd ksFeedAd;

    /**
     * A weak reference, so this adapter does not keep the shown view alive; the interaction
     * callbacks report null once the view has been collected.
     */
    private WeakReference<View> feedViewWeakReference;


    /***
     * load ad
     * @param scene
     */
    private void loadAndSetAdLoadListener(KsScene scene) {
        // Results arrive asynchronously through this listener, which is the only place that
        // reports the load outcome.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // A null or empty list counts as a load failure with code 70020, so ksFeedAd keeps
                // its previous value.
                if (list == null || list.isEmpty()) {
                    doAdLoadFailed(String.valueOf(70020), "快手banner广告加载成功，但是返回对象为空");
                    return;
                }
                // Only the first ad is kept, which matches the adNum(1) request in toLoadAd.
                ksFeedAd = list.get(0);
                doAdLoadSuccess();
            }
        });
    }

    /***
     * --------------------------------- ad lifecycle management ---------------------------------
     * **/
    private void setAdPlayListener(final KsFeedAd feedAd) {
        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            /**点击**/
            @Override
            public void onAdClicked() {
                // The click is reported even when the view is gone; in that case the framework
                // gets null instead of the view.
                if (feedViewWeakReference != null && feedViewWeakReference.get() != null) {
                    doAdClick(feedViewWeakReference.get());
                } else {
                    doAdClick(null);
                }
            }

            /**显示**/
            @Override
            public void onAdShow() {
                if (feedViewWeakReference != null && feedViewWeakReference.get() != null) {
                    doAdImp(feedViewWeakReference.get());
                } else {
                    doAdImp(null);
                }
            }

            /**不喜欢**/
            @Override
            public void onDislikeClicked() {
                // A dislike tap is reported to the framework as an ad close.
                if (feedViewWeakReference != null && feedViewWeakReference.get() != null) {
                    doAdClose(feedViewWeakReference.get());
                } else {
                    doAdClose(null);
                }
            }

            /**下载**/
            @Override
            public void onDownloadTipsDialogShow() {
                LogUtilsBridge.writeD(getLogTag(), "onDownloadTipsDialogShow");
            }

            /**下载提示弹窗消失**/
            @Override
            public void onDownloadTipsDialogDismiss() {
                LogUtilsBridge.writeD(getLogTag(), "onDownloadTipsDialogDismiss");
            }
        });
    }


    /***
     * --------------------------------- ad rendering lifecycle management ---------------------------------
     * */
    private void setAdRenderListener(final KsFeedAd feedAd) {
        feedAd.render(new KsFeedAd.AdRenderListener() {
            /**渲染失败**/
            @Override
            public void onAdRenderFailed(int code, String message) {
                // Any render failure becomes a show failure with the fixed code 70028; the SDK's
                // own code and message are not passed on.
                doAdShowFail(String.valueOf(70028), "快手Banner广告渲染失败");
            }

            /**渲染成功**/
            @Override
            public void onAdRenderSuccess(View view) {
                // Success is only logged, because toShowAd has already passed the feed view to the
                // framework.
                LogUtilsBridge.writeD(TAG, "onAdRenderSuccess");
            }
        });
    }


    /***
     * ******************************** Framework callback processing *********************************
     * *
     */

    /**
     * 释放资源
     */
    @Override
    public void destroyAd() {
        // After this call isUsable returns false and getEcpm falls back to the default price.
        this.ksFeedAd = null;
        this.feedViewWeakReference = null;
    }

    /***
     * 竞价失败
     * @param winAdData
     * @param isAdObjIsNull 是否是因为上一次加载出现异常操作该参数为true,否则为false
     */
    @Override
    public void bidFail(WinAdData winAdData, boolean isAdObjIsNull) {
        // Nothing is reported when the earlier load itself failed, because there is no ad object
        // to report on.
        if (isAdObjIsNull) {
            return;
        }

        if (ksFeedAd == null) {
            LogUtilsBridge.writeD(TAG, "竞败上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017)  , " ksFeedAd=" + ksFeedAd, getErrorTypeOther());
            return;
        }
        AdExposureFailedReason adExposureFailedReason = KSInitAdapter.getBiddingFailReason(winAdData);
        // The loss reason is 2 while the ad is still usable and 3 once the cache window has
        // passed. For example, with the cache started at 1000 ms, a current time of 5000 ms and a
        // window of 3000 ms, 4000 is not below 3000, so 3 is sent both to the SDK and to the
        // framework.
        int lossReason = 2;
        if (isUsable()) {
            ksFeedAd.reportAdExposureFailed(lossReason, adExposureFailedReason);
        } else {
            ksFeedAd.reportAdExposureFailed(3, adExposureFailedReason);
            lossReason = 3;
        }
        doBidFail(KSInitAdapter.getBidFailExtraInfo(adExposureFailedReason, lossReason));
        LogUtilsBridge.writeD(TAG, "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isAdObjIsNull);
    }


    /***
     * 竞价成功
     * ** @param lossAdData
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (ksFeedAd != null) {
            // The second price is derived from this ad's own price by BaseConfig and is passed
            // both to the SDK and to the framework's extra info.
            int secPrice = BaseConfig.getSecondPrice(getPrice());
            ksFeedAd.setBidEcpm(getPrice(), secPrice);
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(getPrice(), secPrice));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + secPrice);
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017)  , " ksFeedAd=" + ksFeedAd, getErrorTypeOther());
        }
    }
    /***
     * 取平台实际请求广告的唯一Id serverSideRequestId
     * @return serverSideRequestId
     */
    @Override
    public String getParentAdId() {
        try {
            // Reads the "llsid" entry from the ad's media extra info. Any exception, such as one
            // from a null ksFeedAd, makes this return the exception text instead of an id.
            String serverSideRequestId = String.valueOf(ksFeedAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(TAG, "快手banner广告唯一id=" + serverSideRequestId);
            return serverSideRequestId;
        } catch (Exception e) {
            return e.toString();
        }
    }

    /***
     * 获取此次加载广告的价格
     * @return
     */
    @Override
    public int getEcpm() {
        // 获取此次加载广告的价格
        if (ksFeedAd != null) {
            return ksFeedAd.getECPM();
        }
        // With no ad object, an error log with code 70043 is uploaded and the framework's default
        // price is used.
        requestErrorLogUpLoad(String.valueOf(70043),
                "价格获取异常，广告对象为空");
        return getAdObjIsNullBidDefaultPrice();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * 判断广告是否有效
     */
    @Override
    public boolean isUsable() {
        // The ad is usable only while loaded and while less than the default cache time has passed
        // since getStartCacheTime.
        return ksFeedAd != null && (SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime());
    }

    /**
     * 获取广告来源
     */
    @Override
    public String getAdvertisers() {
        return ADVERTISERS;
    }

    /**
     * 获取平台再本聚合Demo中的唯一标识符
     */
    @Override
    public String getAdFront() {
        return FRONT;
    }

    /**
     * 加载广告
     */
    @Override
    public void toLoadAd() {
        try {
            // A position id that is not numeric makes parseLong throw, and the catch reports this
            // as load failure 70015.
            KsScene scene = new KsScene.Builder(Long.parseLong(getPosId()))
                    .adNum(1)
                    .build();
            loadAndSetAdLoadListener(scene);
        } catch (Exception e) {
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    /**
     * 展示广告
     *
     * @param activity
     */
    @Override
    public void toShowAd(Activity activity) {
        View mFeedView = ksFeedAd.getFeedView(activity);
        // The reference is stored before the listeners are attached, so show and click callbacks
        // can find the view.
        feedViewWeakReference = new WeakReference<>(mFeedView);
        setAdRenderListener(ksFeedAd);
        setAdPlayListener(ksFeedAd);
        bannerLoadToShow(mFeedView);
    }


    /**
     * 广告是否由 activity加载
     */
    @Override
    public boolean isLoadByActivity() {
        // Loading does not need an Activity; one is passed only to toShowAd.
        return false;
    }


}
