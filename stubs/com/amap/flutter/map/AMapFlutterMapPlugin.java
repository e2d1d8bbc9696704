// Stand-in for the Flutter plugin AMapFlutterMapPlugin: the app's registrant only constructs it.
package com.amap.flutter.map;

public class AMapFlutterMapPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
