// Stand-in for the Flutter plugin OpenFilePlugin: the app's registrant only constructs it.
package com.crazecoder.openfile;

public class OpenFilePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
