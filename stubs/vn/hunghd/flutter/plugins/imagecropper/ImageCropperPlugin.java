// Stand-in for the Flutter plugin ImageCropperPlugin: the app's registrant only constructs it.
package vn.hunghd.flutter.plugins.imagecropper;

public class ImageCropperPlugin implements io.flutter.embedding.engine.plugins.FlutterPlugin {
}
