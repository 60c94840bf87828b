// Stand-in for Flutter's io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry: v1 registrars on a v2 engine.
package io.flutter.embedding.engine.plugins.shim;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

public class ShimPluginRegistry implements PluginRegistry {
    private final FlutterEngine flutterEngine;

    public ShimPluginRegistry(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    /** Every registrar talks through the engine's DartExecutor. */
    @Override
    public Registrar registrarFor(String pluginKey) {
        return new Registrar() {
            @Override
            public BinaryMessenger messenger() {
                return flutterEngine.getDartExecutor();
            }

            @Override
            public Context context() {
                return flutterEngine.getContext();
            }
        };
    }
}
