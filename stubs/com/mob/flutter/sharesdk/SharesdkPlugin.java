// Stand-in for the Flutter plugin SharesdkPlugin: the app's registrant only constructs it.
package com.mob.flutter.sharesdk;

public class SharesdkPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
