/*
 * Adapts one Tanx feed ad, rendered by the SDK itself, to the host's native bridge. toLoadAd
 * creates a request loader and asks for one ad, and the load callback stores the first valid ad
 * before reporting success. toShowAd takes the ad's view once and passes that same object to the
 * event listener, to doAdRenderSuccess and to viewLoadToShow. As a result, every event the host
 * receives names the view it showed. Bid results go to tanx through TXInitAdapter with the stored
 * loader and ad, and destroyAd clears both.
 */
package com.kc.openset.advertisers.tanx;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.alimm.tanx.core.TanxCoreSdk;
import com.alimm.tanx.core.ad.ad.express.ITanxExpressAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.kc.openset.ad.base.bridge.BaseNativeBridge;
import com.kc.openset.ad.base.bridge.LossAdData;
import com.kc.openset.ad.base.bridge.WinAdData;
import com.kc.openset.ad.base.bridge.utils.LogUtilsBridge;

import java.math.BigDecimal;
import java.util.List;

/**
 * Feed ad that the SDK renders: toShowAd hands its view to the host, and the events name that view.
 */
public class TxNativeAdapter extends BaseNativeBridge {

    private static final String FRONT = TXConfig.FRONT;
    private static final String ADVERTISERS = TXConfig.ADVERTISERS;
    private static final String TAG = "TxNativeAdapter";
    /**
     * Non-null only between a successful load and destroyAd. getEcpm, getParentAdId, isUsable and
     * both bid methods check it before use.
     */
    private ITanxFeedExpressAd iTanxAd;
    /**
     * Replaced by each toLoadAd call; the bid reports pass it to TXInitAdapter along with the ad.
     */
    private ITanxRequestLoader iTanxRequestLoader;

    private void loadAndSetAdLoadListener(ITanxRequestLoader adLoader, TanxAdSlot adSlot) {
        adLoader.requestFeedExpress(adSlot, new ITanxRequestLoader.ITanxRequestListener<ITanxFeedExpressAd>() {
            @Override
            public void onError(TanxError error) {
                doAdLoadFailed(String.valueOf(error.getCode()), error.getMessage());
            }

            @Override
            public void onTimeOut() {
                // A timeout is reported with a fixed adapter code rather than an SDK one.
                doAdLoadFailed(String.valueOf(70038), "阿里妈妈信息流模板广告请求超时");
            }

            // Only the first ad is kept; it needs its bid info for the price.
            @Override
            public void onSuccess(List<ITanxFeedExpressAd> list) {
                // A null or empty list, a null first ad, or a first ad without bid info all fail
                // the load with one code and leave iTanxAd unchanged.
                if (list == null || list.isEmpty() || list.get(0) == null || list.get(0).getBidInfo() == null) {
                    doAdLoadFailed(String.valueOf(70020), "阿里妈妈信息流模板广告加载成功，但是返回对象为空。list=" + list);
                    return;
                }
                iTanxAd = list.get(0);
                doAdLoadSuccess();
            }
        });
    }

    /**
     * The listener captures adView, so impression, click, close and render failure all carry the
     * very view handed to the host.
     */
    private void setAdPlayEventListener(ITanxFeedExpressAd ad, View adView) {
        ad.setOnExpressAdListener(new ITanxExpressAd.OnExpressAdListener() {
            @Override
            public void onAdShow() {
                doAdImp(adView);
            }

            @Override
            public void onAdClicked() {
                doAdClick(adView);
            }

            @Override
            public void onAdClose() {
                doAdClose(adView);
            }

            @Override
            public void onError(TanxError error) {
                // Errors after showing are reported as render failures of this view, not as show
                // failures.
                doAdRenderFail(adView, String.valueOf(error.getCode()), error.getMessage());
            }
        });
    }

    /**
     * Nothing is reported when the load had failed. On a loss, the winner's price and this ad's
     * price go to tanx.
     */
    @Override
    public void bidFail(WinAdData winAdData, boolean isLoadFail) {
        if (isLoadFail) {
            return;
        }
        // A null ad or loader, for example after destroyAd, sends the loss to the error log
        // instead of to tanx.
        if (iTanxAd != null && iTanxRequestLoader != null) {
            doBidFail(TXInitAdapter.reportBiddingResult(iTanxRequestLoader, iTanxAd, false, winAdData.getPrice(), getPrice(), getLogTag()));
        } else {
            requestErrorLogUpLoad(String.valueOf(70017), " iTanxAd=" + iTanxAd + ",iTanxRequestLoader=" + iTanxRequestLoader, getErrorTypeOther());
        }
    }

    /**
     * On a win, our own price is both the win price and the ad price.
     */
    @Override
    public void bidSuccess(LossAdData lossAdData) {
        if (iTanxAd != null && iTanxRequestLoader != null) {
            // The true flag marks a win, and whatever TXInitAdapter's call returns is what
            // doBidSuccess receives.
            doBidSuccess(TXInitAdapter.reportBiddingResult(iTanxRequestLoader, iTanxAd, true, getPrice(), getPrice(), getLogTag()));
        } else {
            requestErrorLogUpLoad(String.valueOf(70016), " iTanxAd=" + iTanxAd + ",iTanxRequestLoader=" + iTanxRequestLoader, getErrorTypeOther());
        }
    }

    @Override
    public String getAdvertisers() {
        return ADVERTISERS;
    }

    @Override
    public boolean isUsable() {
        // Usable only while both objects are present and the time since getStartCacheTime stays
        // strictly below getDefaultCacheTime.
        return iTanxRequestLoader != null && iTanxAd != null && (SystemClock.elapsedRealtime() - getStartCacheTime() < getDefaultCacheTime());
    }

    @Override
    public String getAdFront() {
        return FRONT;
    }

    @Override
    public int getEcpm() {
        if (iTanxAd != null) {
            long ecpm = 0;
            try {
                // If getBidInfo returns null, the resulting exception is caught below, and the
                // logged ecpm is then still 0.
                ecpm = iTanxAd.getBidInfo().getBidPrice();
                return new BigDecimal(ecpm).intValue();
            } catch (Exception e) {
                requestErrorLogUpLoad(String.valueOf(70035), "价格返回异常，原始价格 ecpm=" + ecpm + " 异常信息=" + e);
                return getExceptionBidDefaultPrice();
            }
        }
        // The no-ad path logs its own code and returns the null-object default price.
        requestErrorLogUpLoad(String.valueOf(70043), "价格获取异常，广告对象为空");
        return getAdObjIsNullBidDefaultPrice();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getParentAdId() {
        // If getRequestId throws, the result is this fallback followed by the exception's text; if
        // the ad is loaded, the request id replaces the fallback.
        String parentAdId = "tx_native";
        if (iTanxAd != null) {
            try {
                parentAdId = iTanxAd.getRequestId();
            } catch (Exception e) {
                parentAdId += e;
            }
        }
        return parentAdId;
    }

    @Override
    public void destroyAd() {
        // Clearing both makes isUsable false and routes later bid calls to the error log.
        iTanxAd = null;
        iTanxRequestLoader = null;
    }

    @Override
    public void toLoadAd() {
        // Each load replaces the loader, but an ad from an earlier load stays until a new success
        // callback replaces it or destroyAd runs.
        iTanxRequestLoader = TanxCoreSdk.getSDKManager().createRequestLoader(getActivity());
        TanxAdSlot adSlot = new TanxAdSlot.Builder()
                .adCount(1)
                .pid(getPosId())
                .build();
        loadAndSetAdLoadListener(iTanxRequestLoader, adSlot);
    }

    @Override
    public void toShowAd(Activity activity) {
        // A loaded ad is required here. The view is taken once, and render success is reported
        // before the view is passed to viewLoadToShow.
        View adView = iTanxAd.getAdView(activity);
        setAdPlayEventListener(iTanxAd, adView);
        doAdRenderSuccess(adView);
        viewLoadToShow(adView);
    }

}
