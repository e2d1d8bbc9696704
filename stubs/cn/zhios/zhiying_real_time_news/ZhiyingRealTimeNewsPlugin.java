// Stand-in for the Flutter plugin ZhiyingRealTimeNewsPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_real_time_news;

public class ZhiyingRealTimeNewsPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
