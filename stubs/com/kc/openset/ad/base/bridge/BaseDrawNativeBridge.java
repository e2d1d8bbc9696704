// Stand-in for the ad host: the draw (full-screen feed video) ad bridge.
package com.kc.openset.ad.base.bridge;

import android.view.View;

public abstract class BaseDrawNativeBridge extends BaseAdBridge {
    protected void doAdVideoStart(View view) {
        report("doAdVideoStart", view);
    }

    protected void doAdVideoPause(View view) {
        report("doAdVideoPause", view);
    }

    protected void doAdVideoContinuePlay(View view) {
        report("doAdVideoContinuePlay", view);
    }

    protected void doAdVideoComplete(View view) {
        report("doAdVideoComplete", view);
    }

    protected void drawNativeLoadToShow(View view) {
        show("drawNativeLoadToShow", view);
    }
}
