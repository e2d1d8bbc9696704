// Stand-in for the Flutter plugin ZhiyingShoppingGuidePlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_shopping_guide;

public class ZhiyingShoppingGuidePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
