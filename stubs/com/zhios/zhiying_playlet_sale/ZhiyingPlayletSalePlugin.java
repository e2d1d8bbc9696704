// Stand-in for the Flutter plugin ZhiyingPlayletSalePlugin: the app's registrant only constructs it.
package com.zhios.zhiying_playlet_sale;

public class ZhiyingPlayletSalePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
