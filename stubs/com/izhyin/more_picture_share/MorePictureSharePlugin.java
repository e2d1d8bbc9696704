// Stand-in for the Flutter plugin MorePictureSharePlugin: the app's registrant only constructs it.
package com.izhyin.more_picture_share;

public class MorePictureSharePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
