// Stand-in for the Flutter plugin ZhiyingMallGroupPurchasePlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_mall_group_purchase;

public class ZhiyingMallGroupPurchasePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
