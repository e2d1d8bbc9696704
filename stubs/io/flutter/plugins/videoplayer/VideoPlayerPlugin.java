// Stand-in for the Flutter plugin VideoPlayerPlugin: the app's registrant only constructs it.
package io.flutter.plugins.videoplayer;

public class VideoPlayerPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
