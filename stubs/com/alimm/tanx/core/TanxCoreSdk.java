// Stand-in for the Tanx ad SDK's manager, as an ad server: a request is answered with the ads its
// caller put on offer for that kind, once; with onTimeOut when the caller said it times out; and
// with an error when nothing is on offer (no fill). Auction results sent to it are kept.
package com.alimm.tanx.core;

import android.content.Context;

import com.alimm.tanx.core.ad.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.interstitial.ITanxInterstitialExpressAd;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TanxCoreSdk {
    public static final int NO_FILL = 10001;
    private static final TanxCoreSdk MANAGER = new TanxCoreSdk();
    private static final Object TIME_OUT = new Object();
    private final Map<Class<?>, Object> offers = new HashMap<>();
    public final List<TanxBiddingInfo> biddingResults = new ArrayList<>();
    public TanxAdSlot lastSlot;

    public static TanxCoreSdk getSDKManager() {
        return MANAGER;
    }

    /** Puts ads of one kind on offer for the next request of that kind. */
    public <T extends ITanxAd> void offer(Class<T> kind, List<? extends T> ads) {
        offers.put(kind, ads);
    }

    /** The next request of that kind times out. */
    public void offerTimeOut(Class<? extends ITanxAd> kind) {
        offers.put(kind, TIME_OUT);
    }

    public ITanxRequestLoader createRequestLoader(Context context) {
        return new ITanxRequestLoader() {
            @Override
            public void request(TanxAdSlot adSlot, ITanxRequestListener<ITanxFeedAd> listener) {
                answer(ITanxFeedAd.class, adSlot, listener);
            }

            @Override
            public void requestFeedExpress(TanxAdSlot adSlot, ITanxRequestListener<ITanxFeedExpressAd> listener) {
                answer(ITanxFeedExpressAd.class, adSlot, listener);
            }

            @Override
            public void requestSplash(TanxAdSlot adSlot, ITanxRequestListener<ITanxSplashExpressAd> listener) {
                answer(ITanxSplashExpressAd.class, adSlot, listener);
            }

            @Override
            public void requestInterstitial(TanxAdSlot adSlot, ITanxRequestListener<ITanxInterstitialExpressAd> listener) {
                answer(ITanxInterstitialExpressAd.class, adSlot, listener);
            }

            @Override
            public void requestReward(TanxAdSlot adSlot, ITanxRequestListener<ITanxRewardExpressAd> listener) {
                answer(ITanxRewardExpressAd.class, adSlot, listener);
            }

            @Override
            public <T extends ITanxAd> void biddingResult(List<T> ads, OnBiddingListener<T> listener) {
                for (T ad : ads) {
                    biddingResults.add(ad.getBiddingInfo());
                }
                listener.onResult(ads);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private <T> void answer(Class<T> kind, TanxAdSlot adSlot, ITanxRequestLoader.ITanxRequestListener<T> listener) {
        lastSlot = adSlot;
        Object offer = offers.remove(kind);
        if (offer == TIME_OUT) {
            listener.onTimeOut();
        } else if (offer == null) {
            listener.onError(new TanxError(NO_FILL, "no ad on offer"));
        } else {
            listener.onSuccess((List<T>) offer);
        }
    }
}
