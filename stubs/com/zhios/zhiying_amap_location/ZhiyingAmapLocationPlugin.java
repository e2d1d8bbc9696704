// Stand-in for the Flutter plugin ZhiyingAmapLocationPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_amap_location;

public class ZhiyingAmapLocationPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
