// Stand-in for the Flutter plugin ZhiyingFlutterWebviewPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_flutter_webview;

public class ZhiyingFlutterWebviewPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
