// Stand-in for the Flutter plugin FlutterLocalNotificationsPlugin: the app's registrant only constructs it.
package com.dexterous.flutterlocalnotifications;

public class FlutterLocalNotificationsPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
