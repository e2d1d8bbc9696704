// Stand-in for the Tanx ad SDK: the view in which the SDK tracks an ad's show and clicks.
package com.alimm.tanx.core.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

public class TanxAdView extends FrameLayout {
    public TanxAdView(Context context) {
        super(context);
    }
}
