/*
 * Loads one Kuaishou splash ad for the bridge's position id, keeps it in ksSplashScreenAd, reports
 * the auction result on it and shows it through the base splash flow. The load callback receives a
 * single ad rather than a list, and either stores it or signals failure. At show time, the ad's
 * view is built with the event listener attached and handed to splashLoadToShow. destroyAd drops
 * the ad, after which isUsable is false and getEcpm falls back to the default price.
 */
package com.kc.openset.advertisers.ks;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.kc.openset.ad.base.bridge.BaseSplashBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;
import com.kc.openset.advertisers.bash.BaseConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

/**
 * 快手开屏
 */
public class KSSplashAdapter extends BaseSplashBridge {
    private static final String ADVERTISERS = KSConfig.ADVERTISERS;
    private static final String FRONT = KSConfig.FRONT;
    private static final String TAG = "KSSplashAdapter";
    /**
     * Only the load callback sets this field and only destroyAd clears it; the bid reports, the
     * price, the id and the show all read it.
     */
    private KsSplashScreenAd ksSplashScreenAd;

    private void loadAndSetAdLoadListener(KsScene scene) {
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                doAdLoadFailed(String.valueOf(code), msg);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                // A null ad counts as a failed load and leaves the field unchanged.
                if (splashScreenAd == null) {
                    doAdLoadFailed(String.valueOf(70020), "快手开屏广告加载成功，但是返回对象为空");
                    return;
                }
                ksSplashScreenAd = splashScreenAd;
                doAdLoadSuccess();
            }
        });
    }

    /**
     * 获取开屏view并设置广告事件监听
     */
    private View getSplashView(Activity activity) {
        // The listener is passed to getView, so it is in place before the view is shown; the end
        // of the show is reported as a close.
        return ksSplashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                doAdClick();
            }

            @Override
            public void onAdShowError(int code, String msg) {
                doAdShowFail(String.valueOf(code), msg);
            }

            @Override
            public void onAdShowEnd() {
                doAdClose();
            }

            @Override
            public void onAdShowStart() {
                doAdImp();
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
        if (ksSplashScreenAd == null) {
            LogUtilsBridge.writeD(TAG, "竞败上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksSplashScreenAd=" + ksSplashScreenAd, getErrorTypeOther());
            return;
        }
        AdExposureFailedReason reason = KSInitAdapter.getBiddingFailReason(winAdData);
        // isUsable is read at report time, so a loaded ad that is past its cache window is
        // reported with 3.
        int lossReason = isUsable() ? 2 : 3;
        ksSplashScreenAd.reportAdExposureFailed(lossReason, reason);
        doBidFail(KSInitAdapter.getBidFailExtraInfo(reason, lossReason));
        LogUtilsBridge.writeD(TAG, "竞败上报成功 快手价格:" + getEcpm() + "  竞胜信息:" + winAdData + " isLoadFail:" + isLoadFail);
    }

    /**
     * 竞胜上报：快手收到我们的价格和由它得出的二价
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (ksSplashScreenAd != null) {
            // The second price is derived from our own price, and both go to the SDK and into the
            // host's success report.
            int secPrice = BaseConfig.getSecondPrice(getPrice());
            ksSplashScreenAd.setBidEcpm(getPrice(), secPrice);
            doBidSuccess(KSInitAdapter.getBidSuccessExtraInfo(getPrice(), secPrice));
            LogUtilsBridge.writeD(TAG, "竞胜上报成功 快手价格:" + getEcpm() + " 上报二价:" + secPrice);
        } else {
            LogUtilsBridge.writeD(TAG, "竞胜上报失败，广告对象为空");
            requestErrorLogUpLoad(String.valueOf(70017), " ksSplashScreenAd=" + ksSplashScreenAd, getErrorTypeOther());
        }
    }

    @Override
    public void destroyAd() {
        ksSplashScreenAd = null;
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
        if (ksSplashScreenAd != null) {
            return ksSplashScreenAd.getECPM();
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
            String parentAdId = String.valueOf(ksSplashScreenAd.getMediaExtraInfo().get("llsid"));
            LogUtilsBridge.writeD(TAG, "快手开屏广告唯一id=" + parentAdId);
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
        // The window is strict: with a start of 1000 ms and a cache time of 5000 ms, the ad is
        // usable at 5999 ms and not at 6000 ms.
        return ksSplashScreenAd != null && SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime();
    }

    @Override
    public void toLoadAd() {
        try {
            // A position id that is not a number makes parseLong throw, and the catch reports that
            // as a load failure.
            KsScene scene = new KsScene.Builder(Long.parseLong(getPosId())).adNum(1).build();
            loadAndSetAdLoadListener(scene);
        } catch (Exception e) {
            doAdLoadFailed(String.valueOf(70015), e.toString());
        }
    }

    @Override
    public void toShowAd(Activity activity) {
        // getSplashView reads ksSplashScreenAd, so a show needs a completed load first.
        splashLoadToShow(getSplashView(activity));
    }
}
