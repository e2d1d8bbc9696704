// Stand-in for the Flutter plugin ZhiyingNewUserFreePlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_new_user_free;

public class ZhiyingNewUserFreePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
