// Stand-in for the Flutter plugin FlutterToastPlugin: the app's registrant only constructs it.
package io.github.ponnamkarthik.toast.fluttertoast;

public class FlutterToastPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
