// Stand-in for the Flutter plugin PackageInfoPlugin: the app's registrant only constructs it.
package io.flutter.plugins.packageinfo;

public class PackageInfoPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
