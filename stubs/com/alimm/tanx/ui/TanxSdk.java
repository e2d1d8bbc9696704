// Stand-in for the Tanx ad SDK's entry point: init keeps the app's ids; the version is the one this
// stand-in stands for.
package com.alimm.tanx.ui;

import android.content.Context;

public class TanxSdk {
    private static String appId;

    public static boolean init(Context context, String appId, String appKey) {
        TanxSdk.appId = appId;
        return true;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSDKVersion() {
        return "3.5.5";
    }
}
