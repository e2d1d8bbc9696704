// Stand-in for the Flutter plugin ZhiyingPushMobPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_push_mob;

public class ZhiyingPushMobPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
