// Stand-in for the ad host: the bridge of a video content page that an adapter loads.
package com.kc.openset.ad.base.bridge.video;

import android.app.Fragment;

import com.kc.openset.ad.base.bridge.BaseBridge;

public abstract class BaseVideoContentBridge extends BaseBridge {

    public abstract void loadVideoContent();

    public abstract boolean onBackPress();

    public abstract void destroy();

    public abstract int getPrice();

    public abstract String getParentAdId();

    public abstract String getLogTag();

    public abstract String getAdvertisers();

    public abstract String getAdFront();

    protected void doAdLoadSuccess(Fragment fragment) {
        report("doAdLoadSuccess", fragment);
    }

    protected void doVideoStart(VideoContentItemBridge item) {
        report("doVideoStart", item);
    }

    protected void doVideoPaused(VideoContentItemBridge item) {
        report("doVideoPaused", item);
    }

    protected void doVideoResume(VideoContentItemBridge item) {
        report("doVideoResume", item);
    }

    protected void doVideoCompleted(VideoContentItemBridge item) {
        report("doVideoCompleted", item);
    }

    protected void doVideoError(VideoContentItemBridge item, String code, String message) {
        report("doVideoError", item, code, message);
    }
}
