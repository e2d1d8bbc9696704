// Stand-in for the Flutter plugin SharedPreferencesPlugin: the app's registrant only constructs it.
package io.flutter.plugins.sharedpreferences;

public class SharedPreferencesPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
