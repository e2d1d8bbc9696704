// Stand-in for the ad host: what every adapter is given by the host (position id, Context and
// Activity, the ad type it was created for, a listener) and the calls common to all of them.
package com.kc.openset.ad.base.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBridge {
    private String posId;
    private Context context;
    private Activity activity;
    private String adapterType;
    private BridgeEventListener listener;

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdapterType(String adapterType) {
        this.adapterType = adapterType;
    }

    public void setListener(BridgeEventListener listener) {
        this.listener = listener;
    }

    public String getPosId() {
        return posId;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdapterType() {
        return adapterType;
    }

    protected void report(String event, Object... args) {
        if (listener != null) {
            listener.onEvent(event, args);
        }
    }

    /** Reports the view and puts it on the host's screen. */
    protected void show(String event, View view) {
        report(event, view);
        attach(view);
    }

    /** Puts the view on the host's screen, the activity it was given. */
    protected void attach(View view) {
        if (activity != null && view.getParent() == null) {
            activity.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    protected void doAdLoadFailed(String code, String message) {
        report("doAdLoadFailed", code, message);
    }
}
