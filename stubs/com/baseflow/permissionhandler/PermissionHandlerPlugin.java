// Stand-in for the Flutter plugin PermissionHandlerPlugin: the app's registrant only constructs it.
package com.baseflow.permissionhandler;

public class PermissionHandlerPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
