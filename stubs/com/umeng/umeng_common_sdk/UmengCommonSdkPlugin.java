// Stand-in for the Flutter plugin UmengCommonSdkPlugin: the app's registrant only constructs it.
package com.umeng.umeng_common_sdk;

public class UmengCommonSdkPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
