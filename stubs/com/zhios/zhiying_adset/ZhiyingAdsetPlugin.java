// Stand-in for the Flutter plugin ZhiyingAdsetPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_adset;

public class ZhiyingAdsetPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
