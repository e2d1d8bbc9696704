// Stand-in for the Flutter plugin ZhiyingTiktokKwaiPlugin: the app's registrant only constructs it.
package com.zios.zhiying_tiktok_kwai;

public class ZhiyingTiktokKwaiPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
