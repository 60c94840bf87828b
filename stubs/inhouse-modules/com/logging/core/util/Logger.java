// Stand-in for an in-house logging module missing from the tree (com.logging.core.util.Logger): writes to the Android log.
package com.logging.core.util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
