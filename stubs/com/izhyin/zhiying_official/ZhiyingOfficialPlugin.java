// Stand-in for the Flutter plugin ZhiyingOfficialPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_official;

public class ZhiyingOfficialPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
