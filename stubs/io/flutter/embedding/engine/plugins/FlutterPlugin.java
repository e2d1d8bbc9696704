// Stand-in for Flutter's FlutterPlugin: the registrant only hands plugins to the registry.
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}
