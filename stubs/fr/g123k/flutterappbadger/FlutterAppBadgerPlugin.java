// Stand-in for the Flutter plugin FlutterAppBadgerPlugin: the app's registrant only constructs it.
package fr.g123k.flutterappbadger;

public class FlutterAppBadgerPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
