// Stand-in for the Flutter plugin ZhiyingBusinessCollegePlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_business_college;

public class ZhiyingBusinessCollegePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
