// Stand-in for the Flutter plugin PathProviderPlugin: the app's registrant only constructs it.
package io.flutter.plugins.pathprovider;

public class PathProviderPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
