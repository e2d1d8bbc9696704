// Stand-in for the Flutter plugin FlutterPluginAdPlugin: the app's registrant only constructs it.
package com.sskj.flutter_plugin_ad;

public class FlutterPluginAdPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
