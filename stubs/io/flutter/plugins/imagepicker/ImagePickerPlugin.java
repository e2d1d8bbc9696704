// Stand-in for the Flutter plugin ImagePickerPlugin: the app's registrant only constructs it.
package io.flutter.plugins.imagepicker;

public class ImagePickerPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
