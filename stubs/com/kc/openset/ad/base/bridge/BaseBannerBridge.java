// Stand-in for the ad host: the banner ad bridge.
package com.kc.openset.ad.base.bridge;

import android.view.View;

public abstract class BaseBannerBridge extends BaseAdBridge {
    protected void bannerLoadToShow(View view) {
        show("bannerLoadToShow", view);
    }
}
