// Stand-in for the Flutter plugin ZhiyingPushPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_push;

public class ZhiyingPushPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
