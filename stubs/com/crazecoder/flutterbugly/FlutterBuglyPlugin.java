// Stand-in for the Flutter plugin FlutterBuglyPlugin: the app's registrant only constructs it.
package com.crazecoder.flutterbugly;

public class FlutterBuglyPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
