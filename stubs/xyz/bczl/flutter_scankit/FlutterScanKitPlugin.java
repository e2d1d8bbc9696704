// Stand-in for the Flutter plugin FlutterScanKitPlugin: the app's registrant only constructs it.
package xyz.bczl.flutter_scankit;

public class FlutterScanKitPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
