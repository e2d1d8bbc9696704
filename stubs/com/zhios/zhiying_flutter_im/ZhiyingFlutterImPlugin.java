// Stand-in for the Flutter plugin ZhiyingFlutterImPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_flutter_im;

public class ZhiyingFlutterImPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
