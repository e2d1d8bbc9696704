// Stand-in for the Flutter plugin FlutterArchivePlugin: the app's registrant only constructs it.
package com.kineapps.flutterarchive;

public class FlutterArchivePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
