// Stand-in for the Flutter plugin JdsdkPlugin: the app's registrant only constructs it.
package com.jd.jdsdk;

public class JdsdkPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
