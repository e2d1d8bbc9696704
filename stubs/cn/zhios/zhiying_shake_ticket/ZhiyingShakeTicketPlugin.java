// Stand-in for the Flutter plugin ZhiyingShakeTicketPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_shake_ticket;

public class ZhiyingShakeTicketPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
