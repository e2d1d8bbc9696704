// Stand-in for the Flutter plugin FlutterSound: the app's registrant only constructs it.
package com.dooboolab.fluttersound;

public class FlutterSound implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
