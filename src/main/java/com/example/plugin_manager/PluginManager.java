package com.example.plugin_manager;

import android.app.Application;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * Owns the "plugin_manager" channel and hands it to the listener given to init, whichever of the
 * two, registration or init, comes first.
 */
public class PluginManager implements FlutterPlugin {

    private static MethodChannel channel;
    private static OnRegisterListener listener;

    public static void init(Application application, OnRegisterListener onRegisterListener) {
        listener = onRegisterListener;
        if (channel != null && listener != null) {
            listener.onRegister(channel);
        }
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        createChannel(registrar.messenger());
    }

    private static void createChannel(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "plugin_manager");
        if (listener != null) {
            listener.onRegister(channel);
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        createChannel(binding.getFlutterEngine().getDartExecutor());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    public interface OnRegisterListener {
        void onRegister(MethodChannel methodChannel);
    }
}
