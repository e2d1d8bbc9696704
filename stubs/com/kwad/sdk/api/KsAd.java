// Stand-in for the Kuaishou ad SDK: what every ad it answers with has. The caller that puts an ad
// on offer sets its ECPM and llsid; what an adapter reports about the ad is kept for that caller.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.Map;

public abstract class KsAd {
    private final int ecpm;
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    public int bidEcpm = -1;
    public int secondPrice = -1;
    public int exposureFailedCode = -1;
    public AdExposureFailedReason exposureFailedReason;

    protected KsAd(int ecpm, String llsid) {
        this.ecpm = ecpm;
        mediaExtraInfo.put("llsid", llsid);
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm, int secondPrice) {
        this.bidEcpm = bidEcpm;
        this.secondPrice = secondPrice;
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
        exposureFailedCode = code;
        exposureFailedReason = reason;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /** A view that reports a show once it is on screen and a click when it is clicked. */
    static FrameLayout adView(Context context, Runnable onShow, Runnable onClick) {
        FrameLayout view = new FrameLayout(context);
        whenShown(view, onShow);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Shows a full-screen ad over the activity. */
    static void showOver(Activity activity, Runnable onShow, Runnable onClick) {
        activity.addContentView(adView(activity, onShow, onClick),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static void whenShown(View view, Runnable onShow) {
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
