// Stand-in for the Flutter plugin WebViewFlutterPlugin: the app's registrant only constructs it.
package io.flutter.plugins.webviewflutter;

public class WebViewFlutterPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
