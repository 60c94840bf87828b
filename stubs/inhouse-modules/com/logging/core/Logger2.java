// Stand-in for an in-house logging module missing from the tree (com.logging.core.Logger2): writes to the Android log.
package com.logging.core;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
