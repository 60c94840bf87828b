// Stand-in for an in-house logging module missing from the tree (com.debug.log.util.DebugLog): writes to the Android log.
package com.debug.log.util;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
