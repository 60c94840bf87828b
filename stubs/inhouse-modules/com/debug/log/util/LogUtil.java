// Stand-in for an in-house logging module missing from the tree (com.debug.log.util.LogUtil): writes to the Android log.
package com.debug.log.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
