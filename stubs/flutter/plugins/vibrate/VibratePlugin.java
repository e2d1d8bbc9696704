// Stand-in for the Flutter plugin VibratePlugin: the app's registrant only constructs it.
package flutter.plugins.vibrate;

public class VibratePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
