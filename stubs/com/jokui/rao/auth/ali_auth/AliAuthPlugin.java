// Stand-in for the Flutter plugin AliAuthPlugin: the app's registrant only constructs it.
package com.jokui.rao.auth.ali_auth;

public class AliAuthPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
