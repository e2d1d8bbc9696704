// Stand-in for the Flutter plugin ZhiyingGuideBaseWidgetPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_guide_base_widget;

public class ZhiyingGuideBaseWidgetPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
