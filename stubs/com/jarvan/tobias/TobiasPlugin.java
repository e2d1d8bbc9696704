// Stand-in for the Flutter plugin TobiasPlugin: the app's registrant only constructs it.
package com.jarvan.tobias;

public class TobiasPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
