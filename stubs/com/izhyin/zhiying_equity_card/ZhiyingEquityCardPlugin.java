// Stand-in for the Flutter plugin ZhiyingEquityCardPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_equity_card;

public class ZhiyingEquityCardPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
