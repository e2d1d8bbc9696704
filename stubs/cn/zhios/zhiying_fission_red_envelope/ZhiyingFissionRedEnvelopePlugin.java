// Stand-in for the Flutter plugin ZhiyingFissionRedEnvelopePlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_fission_red_envelope;

public class ZhiyingFissionRedEnvelopePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
