// Stand-in for the Flutter plugin SqflitePlugin: the app's registrant only constructs it.
package com.tekartik.sqflite;

public class SqflitePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
