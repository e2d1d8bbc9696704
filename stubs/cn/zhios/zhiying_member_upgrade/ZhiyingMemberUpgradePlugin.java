// Stand-in for the Flutter plugin ZhiyingMemberUpgradePlugin: the app's registrant only constructs it.
package cn.zhios.zhiying_member_upgrade;

public class ZhiyingMemberUpgradePlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
