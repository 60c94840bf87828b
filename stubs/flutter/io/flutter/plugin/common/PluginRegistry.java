// Stand-in for Flutter's io.flutter.plugin.common.PluginRegistry (v1 plugin registration): hands each plugin a Registrar.
package io.flutter.plugin.common;

import android.content.Context;

public interface PluginRegistry {

    /** The registrar through which the plugin named pluginKey registers its channels. */
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();

        Context context();
    }
}
