// Stand-in for the Flutter plugin ZhiyingIntegralRechargePlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_integral_recharge;

public class ZhiyingIntegralRechargePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
