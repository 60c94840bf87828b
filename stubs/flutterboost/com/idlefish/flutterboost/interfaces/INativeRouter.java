// Stand-in for FlutterBoost's com.idlefish.flutterboost.interfaces.INativeRouter: the app's handler of page opens asked for by Flutter.
package com.idlefish.flutterboost.interfaces;

import android.content.Context;

import java.util.Map;

public interface INativeRouter {
    void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts);
}
