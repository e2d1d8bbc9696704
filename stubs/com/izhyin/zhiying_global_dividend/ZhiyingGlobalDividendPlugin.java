// Stand-in for the Flutter plugin ZhiyingGlobalDividendPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_global_dividend;

public class ZhiyingGlobalDividendPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
