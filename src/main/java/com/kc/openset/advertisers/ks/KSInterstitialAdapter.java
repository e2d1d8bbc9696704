/*
 * Loads one Kuaishou interstitial for the bridge's position id, in portrait or landscape depending
 * on the ad type, keeps it in ksInterstitialAd, reports the auction result on it and shows it over
 * an activity. The load callback either stores the first ad or signals failure. bidSuccess and
 * bidFail then need the stored ad, and toShowAd attaches the event listener right before showing.
 * destroyAd drops the ad, after which isUsable is false and getEcpm falls back to the default
 * price.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;
import android.os.SystemClock;

import com.kc.openset.ad.base.bridge.BaseInterstitialBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.ad.config.AdapterType;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

/**
 * 快手插屏：竖屏和横屏插屏都由本类处理，屏幕方向取自创建本适配器的广告类型
 */
public class KSInterstitialAdapter extends BaseInterstitialBridge {
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    private static final String FRONT = KSConfig.FRONT;
    private static final String TAG = "KSInterstitialAdapter";
    /**
     * These are the values passed to the scene's screenOrientation, and toLoadAd picks one for
     * each load.
     */
    private static final int SCREEN_ORIENTATION_PORTRAIT = 1;
    private static final int SCREEN_ORIENTATION_LANDSCAPE = 2;
    /**
     * Only the load callback sets this field and only destroyAd clears it; each bid report, price
     * read, id read and show uses it.
     */
    private KsInterstitialAd ksInterstitialAd;

    private void loadAndSetAdLoadListener(KsScene scene) {
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
                // A null or empty list counts as a failed load, and the field keeps whatever it
                // held before.
                if (adList == null || adList.isEmpty()) {
                    doAdLoadFailed(String.valueOf(70020), "快手插屏广告加载成功，但是返回对象为空。list=" + adList);
                    return;
                }
                // Only the first ad is kept, which matches the adNum(1) request.
                ksInterstitialAd = adList.get(0);
                doAdLoadSuccess();
            }
        });
    }

    private void setAdPlayEventListener(KsInterstitialAd interstitialAd) {
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                doAdClick();
            }

            // Unlike the full screen video bridge, this one reports the impression on onAdShow
            // rather than on video start.
            @Override
            public void onAdShow() {
                doAdImp();
            }

            @Override
            public void onAdClosed() {
                doAdClose();
            }

            @Override
            public void onVideoPlayStart() {
                doAdVideoStart();
            }

            @Override
            public void onVideoPlayEnd() {
                doAdVideoEnd();
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                doAdShowFail(String.valueOf(code), String.valueOf(extra));
            }

            @Override
            public void onSkippedAd() {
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
        if (ksInterstitialAd == null) {
            LogUtilsBridge.writeD(TAG, "竞败上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksInterstitialAd=" + ksInterstitialAd, getErrorTypeOther());
            return;
        }
        AdExposureFailedReason reason = KSInitAdapter.getBiddingFailReason(winAdData);
        // isUsable is checked at report time, so a loaded ad whose cache window has passed is
        // reported with 3.
        int lossReason = isUsable() ? 2 : 3;
        ksInterstitialAd.reportAdExposureFailed(lossReason, reason);
        doBidFail(KSInitAdapter.getBidFailExtraInfo(reason, lossReason));
        LogUtilsBridge.writeD(TAG, "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isLoadFail);
    }

    /**
     * 竞胜上报：快手收到我们的价格和由它得出的二价
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (ksInterstitialAd != null) {
            // The second price is derived from our own price, and both go to the SDK and into the
            // host's success report.
            int secPrice = BaseConfig.getSecondPrice(getPrice());
            ksInterstitialAd.setBidEcpm(getPrice(), secPrice);
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(getPrice(), secPrice));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + secPrice);
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksInterstitialAd=" + ksInterstitialAd, getErrorTypeOther());
        }
    }

    @Override
    public void destroyAd() {
        ksInterstitialAd = null;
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
        if (ksInterstitialAd != null) {
            return ksInterstitialAd.getECPM();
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
            // Any exception, including one from a null ad, makes the exception text the returned
            // id.
            String parentAdId = String.valueOf(ksInterstitialAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(TAG, "快手插屏广告唯一id=" + parentAdId);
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
        // The window is strict: an ad cached at 1000 ms with a 5000 ms cache time is usable at
        // 5999 ms and not at 6000 ms.
        return ksInterstitialAd != null && SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime();
    }

    @Override
    public void toLoadAd() {
        try {
            // The horizontal type gives landscape (2), and the plain interstitial type or any
            // other type gives portrait (1). equals is called on the constant, so a null adapter
            // type also gives portrait.
            int orientation = AdapterType.ADAPTER_TYPE_INTERSTITIAL_HORIZONTAL.equals(getAdapterType())
                    ? SCREEN_ORIENTATION_LANDSCAPE : SCREEN_ORIENTATION_PORTRAIT;
            // A position id that is not a number makes parseLong throw, and the catch turns that
            // into a load failure carrying the exception text.
            KsScene scene = new KsScene.Builder(Long.parseLong(getPosId())).adNum(1).screenOrientation(orientation).build();
            loadAndSetAdLoadListener(scene);
        } catch (Exception e) {
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    @Override
    public void toShowAd(Activity activity) {
        // The listener is attached just before the show, so this show's events reach this bridge.
        setAdPlayEventListener(ksInterstitialAd);
        ksInterstitialAd.showInterstitialAd(activity, new KsVideoPlayConfig.Builder().build());
    }
}
