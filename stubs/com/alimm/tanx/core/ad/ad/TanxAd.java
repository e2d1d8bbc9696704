// Stand-in for the Tanx ad SDK: an ad that a caller puts on offer, of any kind, with the bid, request
// id and type the caller gives it. Its views report a show once on screen and a click when clicked.
package com.alimm.tanx.core.ad.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxFeedInteractionListener;
import com.alimm.tanx.core.ad.ad.interstitial.ITanxInterstitialExpressAd;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.bean.BidInfo;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;

import java.util.List;

public class TanxAd implements ITanxFeedAd, ITanxFeedExpressAd, ITanxSplashExpressAd, ITanxInterstitialExpressAd,
        ITanxRewardExpressAd {
    private final BidInfo bidInfo;
    private final String requestId;
    private final int adType;
    private TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
    public OnExpressAdListener expressAdListener;

    public TanxAd(BidInfo bidInfo, String requestId, int adType) {
        this.bidInfo = bidInfo;
        this.requestId = requestId;
        this.adType = adType;
    }

    @Override
    public BidInfo getBidInfo() {
        return bidInfo;
    }

    @Override
    public TanxBiddingInfo getBiddingInfo() {
        return biddingInfo;
    }

    @Override
    public void setBiddingResult(TanxBiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }

    @Override
    public int getAdType() {
        return adType;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public void bindFeedAdView(TanxAdView adView, List<View> clickViews, View closeView,
                               ITanxFeedInteractionListener listener) {
        whenShown(adView, () -> listener.onAdShow(this));
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(adView, this));
        }
        closeView.setOnClickListener(v -> listener.onAdClose());
    }

    @Override
    public View getAdView(Context context) {
        TanxAdView adView = new TanxAdView(context);
        whenShown(adView, () -> expressAdListener.onAdShow());
        adView.setOnClickListener(v -> expressAdListener.onAdClicked());
        return adView;
    }

    @Override
    public void showAd(Activity activity) {
        activity.addContentView(getAdView(activity),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setOnExpressAdListener(OnExpressAdListener listener) {
        expressAdListener = listener;
    }

    private static void whenShown(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            onShow.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
