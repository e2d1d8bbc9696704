// Stand-in for the Flutter plugin UrlLauncherPlugin: the app's registrant only constructs it.
package io.flutter.plugins.urllauncher;

public class UrlLauncherPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
