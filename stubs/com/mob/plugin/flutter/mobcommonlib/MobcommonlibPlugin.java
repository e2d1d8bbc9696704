// Stand-in for the Flutter plugin MobcommonlibPlugin: the app's registrant only constructs it.
package com.mob.plugin.flutter.mobcommonlib;

public class MobcommonlibPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
