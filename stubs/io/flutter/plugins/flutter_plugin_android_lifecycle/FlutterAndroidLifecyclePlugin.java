// Stand-in for the Flutter plugin FlutterAndroidLifecyclePlugin: the app's registrant only constructs it.
package io.flutter.plugins.flutter_plugin_android_lifecycle;

public class FlutterAndroidLifecyclePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
