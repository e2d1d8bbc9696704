// Stand-in for the ad host: the load, price, bid and event calls shared by every ad load adapter.
package com.kc.openset.ad.base.bridge;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import java.util.Map;

public abstract class BaseAdBridge extends BaseBridge {
    private static final long DEFAULT_CACHE_TIME = 30 * 60 * 1000L;
    private long startCacheTime;
    private int price;

    public abstract void toLoadAd();

    public abstract void toShowAd(Activity activity);

    public abstract void destroyAd();

    public abstract void bidFail(WinAdData winAdData, boolean isLoadFail);

    public abstract void bidSuccess(LossAdData lossAdData);

    public abstract int getEcpm();

    public abstract String getLogTag();

    public abstract String getParentAdId();

    public abstract boolean isUsable();

    public abstract String getAdvertisers();

    public abstract String getAdFront();

    public boolean isLoadByActivity() {
        return true;
    }

    public String getRawEcpm() {
        return String.valueOf(getEcpm());
    }

    /** The price the host took from getEcpm when the load succeeded. */
    public int getPrice() {
        return price;
    }

    public long getStartCacheTime() {
        return startCacheTime;
    }

    public long getDefaultCacheTime() {
        return DEFAULT_CACHE_TIME;
    }

    public int getAdObjIsNullBidDefaultPrice() {
        return 0;
    }

    public int getExceptionBidDefaultPrice() {
        return 0;
    }

    public String getErrorTypeOther() {
        return "other";
    }

    protected void doAdLoadSuccess() {
        startCacheTime = SystemClock.elapsedRealtime();
        price = getEcpm();
        report("doAdLoadSuccess");
    }

    protected void doAdShowFail(String code, String message) {
        report("doAdShowFail", code, message);
    }

    protected void doBidSuccess(Map<String, Object> extraInfo) {
        report("doBidSuccess", extraInfo);
    }

    protected void doBidFail(Map<String, Object> extraInfo) {
        report("doBidFail", extraInfo);
    }

    protected void requestErrorLogUpLoad(String code, String message) {
        report("requestErrorLogUpLoad", code, message);
    }

    protected void requestErrorLogUpLoad(String code, String message, String errorType) {
        report("requestErrorLogUpLoad", code, message, errorType);
    }

    protected void doAdImp() {
        report("doAdImp");
    }

    protected void doAdClick() {
        report("doAdClick");
    }

    protected void doAdClose() {
        report("doAdClose");
    }

    protected void doAdSkip() {
        report("doAdSkip");
    }

    protected void doAdVideoStart() {
        report("doAdVideoStart");
    }

    protected void doAdVideoEnd() {
        report("doAdVideoEnd");
    }

    protected void doAdImp(View view) {
        report("doAdImp", view);
    }

    protected void doAdClick(View view) {
        report("doAdClick", view);
    }

    protected void doAdClose(View view) {
        report("doAdClose", view);
    }
}
