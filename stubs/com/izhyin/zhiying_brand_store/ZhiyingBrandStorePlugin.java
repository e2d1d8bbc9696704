// Stand-in for the Flutter plugin ZhiyingBrandStorePlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_brand_store;

public class ZhiyingBrandStorePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
