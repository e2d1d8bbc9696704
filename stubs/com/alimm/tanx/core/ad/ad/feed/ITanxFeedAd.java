// Stand-in for the Tanx ad SDK: a feed ad that the app renders itself.
package com.alimm.tanx.core.ad.ad.feed;

import android.view.View;

import com.alimm.tanx.core.ad.ad.ITanxAd;
import com.alimm.tanx.core.ad.view.TanxAdView;

import java.util.List;

public interface ITanxFeedAd extends ITanxAd {
    void bindFeedAdView(TanxAdView adView, List<View> clickViews, View closeView, ITanxFeedInteractionListener listener);
}
