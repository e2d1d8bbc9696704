// Stand-in for the Flutter plugin ZhiyingDouyinLocalLifePlugin: the app's registrant only constructs it.
package com.zhios.zhiying_douyin_local_life;

public class ZhiyingDouyinLocalLifePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
