// Stand-in for the Flutter plugin ZhiyingAcquisitionPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_new_acquisition;

public class ZhiyingAcquisitionPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
