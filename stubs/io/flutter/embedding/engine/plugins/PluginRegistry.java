// Stand-in for Flutter's engine plugin registry: keeps each plugin once, by class.
package io.flutter.embedding.engine.plugins;

import java.util.LinkedHashMap;
import java.util.Map;

public class PluginRegistry {
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();

    public void add(FlutterPlugin plugin) {
        plugins.putIfAbsent(plugin.getClass(), plugin);
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    public int count() {
        return plugins.size();
    }
}
