// Stand-in for the ad host: the native (SDK-rendered feed) ad bridge.
package com.kc.openset.ad.base.bridge;

import android.view.View;

public abstract class BaseNativeBridge extends BaseAdBridge {
    protected void doAdRenderSuccess(View view) {
        report("doAdRenderSuccess", view);
    }

    protected void doAdRenderFail(View view, String code, String message) {
        report("doAdRenderFail", view, code, message);
    }

    protected void viewLoadToShow(View view) {
        show("viewLoadToShow", view);
    }
}
