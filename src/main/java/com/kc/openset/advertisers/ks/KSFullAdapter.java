/*
 * Loads one Kuaishou full screen video ad for the bridge's position id, keeps it in
 * ksFullScreenVideoAd, reports the auction result on it and shows it over an activity. toLoadAd
 * builds a one-ad scene, and the load callback either stores the first ad and signals success or
 * signals failure. The host then calls bidSuccess or bidFail, which both need the stored ad, and
 * toShowAd, which attaches the event listener right before showing. After destroyAd the field is
 * null, so isUsable is false and getEcpm falls back to the default price.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;
import android.os.SystemClock;

import com.kc.openset.ad.base.bridge.BaseFullVideoBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

/**
 * 快手全屏视频
 */
public class KSFullAdapter extends BaseFullVideoBridge {
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    private static final String FRONT = KSConfig.FRONT;
    private static final String TAG = "KSFullAdapter";
    /**
     * Only the load callback writes this field and only destroyAd clears it; the price, the bid
     * reports, the id and the show all read it.
     */
    private KsFullScreenVideoAd ksFullScreenVideoAd;

    private void loadAndSetAdLoadListener(KsScene scene) {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                // A callback with a null or empty list counts as a failed load, and the field
                // keeps whatever it held before.
                if (adList == null || adList.isEmpty()) {
                    doAdLoadFailed(String.valueOf(70020), "快手全屏视频广告加载成功，但是返回对象为空。list=" + adList);
                    return;
                }
                // The scene asks for one ad, so only the first entry of the list is kept.
                ksFullScreenVideoAd = adList.get(0);
                doAdLoadSuccess();
            }
        });
    }

    private void setAdPlayEventListener(KsFullScreenVideoAd fullScreenVideoAd) {
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                doAdClick();
            }

            @Override
            public void onPageDismiss() {
                doAdClose();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                doAdShowFail(String.valueOf(code), String.valueOf(extra));
            }

            @Override
            public void onVideoPlayEnd() {
                doAdVideoEnd();
            }

            // 和激励视频一样，开始播放时上报曝光
            @Override
            public void onVideoPlayStart() {
                doAdImp();
                doAdVideoStart();
            }

            @Override
            public void onSkippedVideo() {
                doAdSkip();
            }
        });
    }

    /**
     * 竞败上报：加载失败时不上报；2表示广告仍有效，3表示缓存已过期
     */
    @Override
    public void bidFail(WinAdData winAdData, boolean isLoadFail) {
        if (isLoadFail) {
            return;
        }
        if (ksFullScreenVideoAd == null) {
            LogUtilsBridge.writeD(TAG, "竞败上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksFullScreenVideoAd=" + ksFullScreenVideoAd, getErrorTypeOther());
            return;
        }
        AdExposureFailedReason reason = KSInitAdapter.getBiddingFailReason(winAdData);
        // isUsable is read at report time, so an ad that did load but whose cache window has run
        // out is reported with 3.
        int lossReason = isUsable() ? 2 : 3;
        ksFullScreenVideoAd.reportAdExposureFailed(lossReason, reason);
        doBidFail(KSInitAdapter.getBidFailExtraInfo(reason, lossReason));
        LogUtilsBridge.writeD(TAG, "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isLoadFail);
    }

    /**
     * 竞胜上报：快手收到我们的价格和由它得出的二价
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (ksFullScreenVideoAd != null) {
            // The second price is derived from our own price, and both go to the SDK and into the
            // host's success report.
            int secPrice = BaseConfig.getSecondPrice(getPrice());
            ksFullScreenVideoAd.setBidEcpm(getPrice(), secPrice);
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(getPrice(), secPrice));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + secPrice);
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksFullScreenVideoAd=" + ksFullScreenVideoAd, getErrorTypeOther());
        }
    }

    @Override
    public void destroyAd() {
        ksFullScreenVideoAd = null;
    }

    @Override
    public String getAdFront() {
        return FRONT;
    }

    @Override
    public String getAdvertisers() {
        return ADVERTISERS;
    }

    @Override
    public int getEcpm() {
        if (ksFullScreenVideoAd != null) {
            return ksFullScreenVideoAd.getECPM();
        }
        requestErrorLogUpLoad(String.valueOf(70043), "价格获取异常，广告对象为空");
        return getAdObjIsNullBidDefaultPrice();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getParentAdId() {
        try {
            // Any exception here, including one from a null ad before loading, makes the exception
            // text the returned id.
            String parentAdId = String.valueOf(ksFullScreenVideoAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(TAG, "快手全屏视频广告唯一id=" + parentAdId);
            return parentAdId;
        } catch (Exception e) {
            return e.toString();
        }
    }

    @Override
    public boolean isLoadByActivity() {
        return false;
    }

    @Override
    public boolean isUsable() {
        // The cache window is strict: with a start time of 1000 ms and a cache time of 5000 ms,
        // the ad is usable at 5999 ms and not at 6000 ms.
        return ksFullScreenVideoAd != null && SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime();
    }

    @Override
    public void toLoadAd() {
        try {
            // A position id that is not a number makes parseLong throw, and the catch turns that
            // into a load failure carrying the exception text.
            KsScene scene = new KsScene.Builder(Long.parseLong(getPosId())).adNum(1).build();
            loadAndSetAdLoadListener(scene);
        } catch (Exception e) {
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    @Override
    public void toShowAd(Activity activity) {
        // The listener is attached right before the show, so the events of this show reach this
        // bridge.
        setAdPlayEventListener(ksFullScreenVideoAd);
        ksFullScreenVideoAd.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
    }
}
