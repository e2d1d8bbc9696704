// Stand-in for the Flutter plugin ZhiyingAreaProtectionPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_area_protection;

public class ZhiyingAreaProtectionPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
