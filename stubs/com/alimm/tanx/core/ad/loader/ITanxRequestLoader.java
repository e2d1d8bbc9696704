// Stand-in for the Tanx ad SDK: requests ads of each kind and reports auction results.
package com.alimm.tanx.core.ad.loader;

import com.alimm.tanx.core.ad.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.interstitial.ITanxInterstitialExpressAd;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;

import java.util.List;

public interface ITanxRequestLoader {
    void request(TanxAdSlot adSlot, ITanxRequestListener<ITanxFeedAd> listener);

    void requestFeedExpress(TanxAdSlot adSlot, ITanxRequestListener<ITanxFeedExpressAd> listener);

    void requestSplash(TanxAdSlot adSlot, ITanxRequestListener<ITanxSplashExpressAd> listener);

    void requestInterstitial(TanxAdSlot adSlot, ITanxRequestListener<ITanxInterstitialExpressAd> listener);

    void requestReward(TanxAdSlot adSlot, ITanxRequestListener<ITanxRewardExpressAd> listener);

    <T extends ITanxAd> void biddingResult(List<T> ads, OnBiddingListener<T> listener);

    interface ITanxRequestListener<T> {
        void onError(TanxError error);

        void onTimeOut();

        void onSuccess(List<T> ads);
    }

    interface OnBiddingListener<T> {
        void onResult(List<T> ads);
    }
}
