// Stand-in for the Flutter plugin FlutterMultiLanguagePlugin: the app's registrant only constructs it.
package com.zhios.flutter_multi_language;

public class FlutterMultiLanguagePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
