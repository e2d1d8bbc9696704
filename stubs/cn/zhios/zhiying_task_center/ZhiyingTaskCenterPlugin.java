// Stand-in for the Flutter plugin ZhiyingTaskCenterPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_task_center;

public class ZhiyingTaskCenterPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
