// Stand-in for the Flutter plugin SensorsPlugin: the app's registrant only constructs it.
package dev.fluttercommunity.plus.sensors;

public class SensorsPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
