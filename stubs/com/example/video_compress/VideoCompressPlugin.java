// Stand-in for the Flutter plugin VideoCompressPlugin: the app's registrant only constructs it.
package com.example.video_compress;

public class VideoCompressPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
