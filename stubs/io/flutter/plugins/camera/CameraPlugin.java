// Stand-in for the Flutter plugin CameraPlugin: the app's registrant only constructs it.
package io.flutter.plugins.camera;

public class CameraPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
