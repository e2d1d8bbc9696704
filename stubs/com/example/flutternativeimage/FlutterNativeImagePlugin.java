// Stand-in for the Flutter plugin FlutterNativeImagePlugin: the app's registrant only constructs it.
package com.example.flutternativeimage;

public class FlutterNativeImagePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
