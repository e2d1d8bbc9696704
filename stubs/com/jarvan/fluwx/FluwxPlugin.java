// Stand-in for the Flutter plugin FluwxPlugin: the app's registrant only constructs it.
package com.jarvan.fluwx;

public class FluwxPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
