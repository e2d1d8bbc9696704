// Stand-in for the Flutter plugin MoblinkPlugin: the app's registrant only constructs it.
package com.mob.flutter.moblink;

public class MoblinkPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
