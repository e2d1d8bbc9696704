// Stand-in for the ad host: the splash ad bridge.
package com.kc.openset.ad.base.bridge;

import android.view.View;

public abstract class BaseSplashBridge extends BaseAdBridge {
    protected void splashLoadToShow(View view) {
        show("splashLoadToShow", view);
    }
}
