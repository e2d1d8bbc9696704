// Stand-in for the Flutter plugin SharePlusPlugin: the app's registrant only constructs it.
package dev.fluttercommunity.plus.share;

public class SharePlusPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
