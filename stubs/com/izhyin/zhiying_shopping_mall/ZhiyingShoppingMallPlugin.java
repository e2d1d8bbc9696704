// Stand-in for the Flutter plugin ZhiyingShoppingMallPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_shopping_mall;

public class ZhiyingShoppingMallPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
