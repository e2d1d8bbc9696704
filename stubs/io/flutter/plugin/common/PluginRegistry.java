// Stand-in for Flutter's v1 PluginRegistry: only the Registrar type that shim plugins receive.
package io.flutter.plugin.common;

public interface PluginRegistry {
    interface Registrar {
    }
}
