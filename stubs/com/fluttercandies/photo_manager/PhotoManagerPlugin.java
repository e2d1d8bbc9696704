// Stand-in for the Flutter plugin PhotoManagerPlugin: the app's registrant only constructs it.
package com.fluttercandies.photo_manager;

public class PhotoManagerPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
