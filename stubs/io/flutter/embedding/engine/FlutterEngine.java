// Stand-in for Flutter's engine: it holds the registered plugins and the keys handed out by the shim.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.PluginRegistry;

import java.util.LinkedHashSet;
import java.util.Set;

public class FlutterEngine {
    private final PluginRegistry plugins = new PluginRegistry();
    private final Set<String> shimKeys = new LinkedHashSet<>();

    public FlutterEngine(Context context) {
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** The keys that ShimPluginRegistry has handed out for this engine. */
    public Set<String> getShimKeys() {
        return shimKeys;
    }
}
