// Stand-in for Flutter's io.flutter.Log: writes to android.util.Log.
package io.flutter;

public final class Log {
    public static void e(String tag, String message, Throwable e) {
        android.util.Log.e(tag, message, e);
    }
}
