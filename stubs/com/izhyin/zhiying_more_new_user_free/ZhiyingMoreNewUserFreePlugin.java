// Stand-in for the Flutter plugin ZhiyingMoreNewUserFreePlugin: the app's registrant only constructs it.
package com.izhyin.zhiying_more_new_user_free;

public class ZhiyingMoreNewUserFreePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
