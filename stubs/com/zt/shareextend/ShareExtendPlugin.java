// Stand-in for the Flutter plugin ShareExtendPlugin: the app's registrant only constructs it.
package com.zt.shareextend;

public class ShareExtendPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
