// Stand-in for the Flutter plugin DeviceInfoPlugin: the app's registrant only constructs it.
package io.flutter.plugins.deviceinfo;

public class DeviceInfoPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
