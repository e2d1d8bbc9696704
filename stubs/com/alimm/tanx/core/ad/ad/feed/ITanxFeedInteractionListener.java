// Stand-in for the Tanx ad SDK: what happens to a bound feed ad.
package com.alimm.tanx.core.ad.ad.feed;

import com.alimm.tanx.core.ad.view.TanxAdView;

public interface ITanxFeedInteractionListener {
    void onAdShow(ITanxFeedAd ad);

    void onAdDislike();

    void onAdClicked(TanxAdView adView, ITanxFeedAd ad);

    void onAdClose();
}
