// Stand-in for the Flutter plugin SecverifyPlugin: the app's registrant only constructs it.
package com.mob.flutter.secverify;

public class SecverifyPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
