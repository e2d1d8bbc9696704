// Stand-in for the Tanx ad SDK: a feed ad's video player.
package com.alimm.tanx.core.ad.ad.feed;

import android.view.View;

public interface ITanxVideoView {
    View getVideoAdView(ITanxFeedVideoAdListener listener);

    void destroy();
}
