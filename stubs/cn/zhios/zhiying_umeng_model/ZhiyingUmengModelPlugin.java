// Stand-in for the Flutter plugin ZhiyingUmengModelPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_umeng_model;

public class ZhiyingUmengModelPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
