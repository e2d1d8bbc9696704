// Stand-in for the Flutter plugin ZhiyingWechatTeacherPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_wechat_teacher;

public class ZhiyingWechatTeacherPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
