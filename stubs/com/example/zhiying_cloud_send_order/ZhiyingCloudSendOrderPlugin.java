// Stand-in for the Flutter plugin ZhiyingCloudSendOrderPlugin: the app's registrant only constructs it.
package com.example.zhiying_cloud_send_order;

public class ZhiyingCloudSendOrderPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
