// Stand-in for an in-house logging module missing from the tree (com.debug.log.print.LogPrinter): writes to the Android log.
package com.debug.log.print;

import android.util.Log;

public final class LogPrinter {
    private static final String TAG = "LogPrinter";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
