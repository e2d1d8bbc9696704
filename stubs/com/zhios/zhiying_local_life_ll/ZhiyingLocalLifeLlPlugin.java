// Stand-in for the Flutter plugin ZhiyingLocalLifeLlPlugin: the app's registrant only constructs it.
package com.zhios.zhiying_local_life_ll;

public class ZhiyingLocalLifeLlPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
