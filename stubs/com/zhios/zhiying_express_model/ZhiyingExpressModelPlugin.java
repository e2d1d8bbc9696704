// Stand-in for the Flutter plugin ZhiyingExpressModelPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_express_model;

public class ZhiyingExpressModelPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
