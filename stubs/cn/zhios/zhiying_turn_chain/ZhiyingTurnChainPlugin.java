// Stand-in for the Flutter plugin ZhiyingTurnChainPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_turn_chain;

public class ZhiyingTurnChainPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
