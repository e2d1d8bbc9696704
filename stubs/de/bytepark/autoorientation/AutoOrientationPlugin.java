// Stand-in for the Flutter plugin AutoOrientationPlugin: the app's registrant only constructs it.
package de.bytepark.autoorientation;

public class AutoOrientationPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
