// Stand-in for the Flutter plugin SaveImagePlugin: the app's registrant only constructs it.
package com.aissz.save_image;

public class SaveImagePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
