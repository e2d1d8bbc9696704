// Stand-in for the Flutter plugin ZhiyingCertificationPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_certification;

public class ZhiyingCertificationPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
