// Stand-in for the Flutter plugin ZhiyingRegionalAgencyPlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_regional_agency;

public class ZhiyingRegionalAgencyPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
