// Stand-in for the Flutter plugin ZhiyingFlexibleEmploymentPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_flexible_employment;

public class ZhiyingFlexibleEmploymentPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
