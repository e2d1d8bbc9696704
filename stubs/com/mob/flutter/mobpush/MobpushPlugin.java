// Stand-in for the Flutter plugin MobpushPlugin: the app's registrant only constructs it.
package com.mob.flutter.mobpush;

public class MobpushPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
