// Stand-in for the Flutter plugin FlutterAlibcPlugin: the app's registrant only calls registerWith.
package com.wxwx.flutter_alibc;

import io.flutter.plugin.common.PluginRegistry.Registrar;

public class FlutterAlibcPlugin {
    public static void registerWith(Registrar registrar) {
    }
}
