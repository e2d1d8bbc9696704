// Stand-in for the ad host's logger: writes to android.util.Log.
package com.kc.openset.ad.base.bridge.utils;

import android.util.Log;

public class LogUtilsBridge {
    public static void writeD(String tag, String message) {
        Log.d(tag, message);
    }
}
