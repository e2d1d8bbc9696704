// Stand-in for the Flutter plugin AMapFlutterLocationPlugin: the app's registrant only constructs it.
package com.amap.flutter.location;

public class AMapFlutterLocationPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
