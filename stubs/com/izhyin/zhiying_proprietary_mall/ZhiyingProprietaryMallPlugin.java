// Stand-in for the Flutter plugin ZhiyingProprietaryMallPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_proprietary_mall;

public class ZhiyingProprietaryMallPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
