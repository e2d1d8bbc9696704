// Stand-in for the Flutter plugin AudioSessionPlugin: the app's registrant only constructs it.
package com.ryanheise.audio_session;

public class AudioSessionPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
