// Stand-in for the Flutter plugin MobsmsPlugin: the app's registrant only constructs it.
package com.mob.flutter.smssdk;

public class MobsmsPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
