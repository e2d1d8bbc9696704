// Stand-in for the Flutter plugin FlutterQrReaderPlugin: the app's registrant only calls registerWith.
package me.hetian.flutter_qr_reader;

import io.flutter.plugin.common.PluginRegistry.Registrar;

public class FlutterQrReaderPlugin {
    public static void registerWith(Registrar registrar) {
    }
}
