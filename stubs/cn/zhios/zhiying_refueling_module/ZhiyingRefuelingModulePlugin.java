// Stand-in for the Flutter plugin ZhiyingRefuelingModulePlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_refueling_module;

public class ZhiyingRefuelingModulePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
