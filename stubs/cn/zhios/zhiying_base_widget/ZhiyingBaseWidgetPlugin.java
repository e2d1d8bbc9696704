// Stand-in for the Flutter plugin ZhiyingBaseWidgetPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_base_widget;

public class ZhiyingBaseWidgetPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
