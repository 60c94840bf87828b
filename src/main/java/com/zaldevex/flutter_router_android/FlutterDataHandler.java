package com.zaldevex.flutter_router_android;

import android.util.Log;

import com.zaldevex.flutter_bi_plugin.FlutterBiPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

/**
 * Takes the BI data that Flutter sends on the flutter_bi_plugin channel. FlutterBiPlugin answers
 * the call itself once this returns.
 */
public class FlutterDataHandler implements FlutterBiPlugin.DataHandler {

    private static final FlutterDataHandler INSTANCE = new FlutterDataHandler();

    private FlutterDataHandler() {
    }

    public static FlutterDataHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public void onDataHandle(String method, MethodChannel.Result result, List params) {
        Log.i("flutter:", "bi " + method + " " + params);
    }
}
