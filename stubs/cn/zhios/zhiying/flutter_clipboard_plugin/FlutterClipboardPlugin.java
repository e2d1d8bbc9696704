// Stand-in for the Flutter plugin FlutterClipboardPlugin: the app's registrant only constructs it.
package cn.zhios.zhiying.flutter_clipboard_plugin;

public class FlutterClipboardPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
