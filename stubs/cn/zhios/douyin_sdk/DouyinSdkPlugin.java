// Stand-in for the Flutter plugin DouyinSdkPlugin: the app's registrant only constructs it.
package cn.zhios.douyin_sdk;

public class DouyinSdkPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
