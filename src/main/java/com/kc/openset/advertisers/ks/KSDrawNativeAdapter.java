/*
 * Adapts a Kuaishou draw ad, a full-screen video feed ad, for the framework's draw native slot.
 * toLoadAd builds a one-ad scene from the position id, and the load callback stores the first ad
 * and reports the result. toShowAd attaches the interaction listener, takes the draw view from the
 * SDK and hands it to drawNativeLoadToShow. The listener forwards show, click and video play
 * events, passing whatever drawView holds at the time of the event. Bid reporting, price and
 * usability checks work from the ksDrawAd field, and toShowAd expects a prior successful load
 * because it does not check that field for null.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.kc.openset.ad.base.bridge.BaseDrawNativeBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class KSDrawNativeAdapter extends BaseDrawNativeBridge {

    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    private static final String FRONT = KSConfig.FRONT;
    private static final String TAG = "KSNativeAdapter";
    /**
     * Assigned only in onDrawAdLoad and cleared in destroyAd; the bid, price and usability methods
     * test it for null.
     */
    private KsDrawAd ksDrawAd;
    /**
     * Set by toShowAd and read by every interaction callback when it fires; destroyAd does not
     * clear it.
     */
    private View drawView;

    /***
     * load ad
     * @param scene
     */
    private void loadAndSetAdLoadListener(KsScene scene) {

        KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> ksDrawAdList) {
                // A null or empty result is reported as load failure 70020, with the list's string
                // form added to the message.
                if (ksDrawAdList == null || ksDrawAdList.isEmpty()) {
                    doAdLoadFailed(String.valueOf(70020), "快手banner广告加载成功，但是返回对象为空。list=" + ksDrawAdList);
                    return;
                }
                // Only the first ad is used, which matches adNum(1) in toLoadAd.
                ksDrawAd = ksDrawAdList.get(0);
                doAdLoadSuccess();
            }
        });
    }

    /***
     * --------------------------------- ad lifecycle management ---------------------------------
     * **/
    private void setAdPlayEventListener(final KsDrawAd drawAd) {
        drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            /**广告展示**/
            @Override
            public void onAdShow() {

                // drawView is read when the event fires, so events raised after toShowAd has
                // assigned it carry the view.
                doAdImp(drawView);
            }

            /**广告被点击**/
            @Override
            public void onAdClicked() {

                doAdClick(drawView);
            }

            /**播放开始**/
            @Override
            public void onVideoPlayStart() {

                doAdVideoStart(drawView);
            }

            /**播放暂停**/
            @Override
            public void onVideoPlayPause() {

                doAdVideoPause(drawView);
            }

            /**重新播放**/
            @Override
            public void onVideoPlayResume() {

                // Resuming playback is reported to the framework as continued play.
                doAdVideoContinuePlay(drawView);
            }

            /**播放结束**/
            @Override
            public void onVideoPlayEnd() {

                doAdVideoComplete(drawView);
            }

            /**播放失败**/
            @Override
            public void onVideoPlayError() {

                // A video playback error is reported as a show failure with the fixed code 70031.
                doAdShowFail(String.valueOf(70031), "快手draw信息流广告视频播放失败");
            }
        });
    }



    /***
     * ******************************** Framework callback processing *********************************
     */

    /**
     * 释放资源
     */
    @Override
    public void destroyAd() {
        // Only the ad object is cleared here; afterwards isUsable returns false and getEcpm
        // returns the default price.
        this.ksDrawAd = null;
    }

    /***
     * 竞价失败
     * @param winAdData
     * @param isAdObjIsNull 是否是因为上一次加载出现异常操作该参数为true,否则为false
     */
    @Override
    public void bidFail(WinAdData winAdData, boolean isAdObjIsNull) {
        // When the previous load failed there is no ad object, so nothing is sent to the SDK or
        // the framework.
        if (isAdObjIsNull) {
            return;
        }

        if (ksDrawAd == null) {
            LogUtilsBridge.writeD(TAG, "竞败上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017)  , " ksDrawAd=" + ksDrawAd, getErrorTypeOther());
            return;
        }
        AdExposureFailedReason adExposureFailedReason = KSInitAdapter.getBiddingFailReason(winAdData);
        // The loss reason is 2 if the ad is still within its cache window and 3 if not; the same
        // value goes to the SDK and into the framework's bid-fail extra info.
        int lossReason = 2;
        if (isUsable()) {
            ksDrawAd.reportAdExposureFailed(lossReason, adExposureFailedReason);
        } else {
            ksDrawAd.reportAdExposureFailed(3, adExposureFailedReason);
            lossReason = 3;
        }
        doBidFail(KSInitAdapter.getBidFailExtraInfo(adExposureFailedReason, lossReason));
        LogUtilsBridge.writeD(TAG, "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isAdObjIsNull);
    }


    /***
     * 竞价成功
     * @param lossAdData
     *
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {

        if (ksDrawAd != null) {
            // The second price comes from BaseConfig, based on this ad's own price; the SDK
            // receives both values through setBidEcpm.
            int secPrice = BaseConfig.getSecondPrice(getPrice());
            ksDrawAd.setBidEcpm(getPrice(), secPrice);
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(getPrice(), secPrice));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + secPrice);
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017)  , " ksDrawAd=" + ksDrawAd, getErrorTypeOther());
        }
    }
    /***
     * 取平台实际请求广告的唯一Id serverSideRequestId
     * @return serverSideRequestId
     */
    @Override
    public String getParentAdId() {
        try {
            // Reads the "llsid" entry from the media extra info; any exception, including one from
            // a null ad, returns the exception text instead of an id.
            String serverSideRequestId = String.valueOf(ksDrawAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(TAG, "快手Draw广告唯一id=" + serverSideRequestId);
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
        if (ksDrawAd != null) {
            return ksDrawAd.getECPM();
        }
        // Without an ad object, error code 70043 is uploaded and the framework's default price is
        // returned instead of a real ECPM.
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
        // For example, with the cache started at 2000 ms, a current time of 4000 ms and a window
        // of 3000 ms, 2000 is below 3000, so the ad is still usable.
        return ksDrawAd != null && (SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime());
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

        // The listener is attached before the view is created; callbacks read the drawView field
        // at event time, not a captured value.
        setAdPlayEventListener(ksDrawAd);
        drawView = ksDrawAd.getDrawView(activity);
        drawNativeLoadToShow(drawView);
    }

    /**
     * 广告是否由 activity加载
     */
    @Override
    public boolean isLoadByActivity() {
        // Loading runs without an Activity; one is passed only to toShowAd, to build the draw
        // view.
        return false;
    }


}
