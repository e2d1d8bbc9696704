// Stand-in for the Tanx ad SDK: what happens to a feed ad's video.
package com.alimm.tanx.core.ad.ad.feed;

import android.view.View;

import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;

public interface ITanxFeedVideoAdListener {
    void onVideoAdStartPlay(ITanxFeedAd ad);

    void onVideoAdPaused(ITanxFeedAd ad);

    void onVideoLoad(ITanxFeedAd ad);

    void onVideoError(TanxPlayerError error);

    void onVideoComplete();

    View onCustomLoadingIcon();

    View onCustomPlayIcon();

    void onError(TanxError error);

    void onProgressUpdate(long current, long total);
}
