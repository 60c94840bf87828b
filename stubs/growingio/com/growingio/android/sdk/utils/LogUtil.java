// Stand-in for GrowingIO 2.x (com.growingio.android.sdk.utils.LogUtil): writes to the Android log.
package com.growingio.android.sdk.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
