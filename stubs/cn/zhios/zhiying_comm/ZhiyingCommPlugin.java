// Stand-in for the Flutter plugin ZhiyingCommPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_comm;

public class ZhiyingCommPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
