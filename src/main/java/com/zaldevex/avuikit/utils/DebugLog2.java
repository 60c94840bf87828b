/*
 * Static logging switch that writes under the tag AvUiKit_Log only after setIsDebug(true); the
 * flag starts false, so every call is a no-op until then.
 */
package com.zaldevex.avuikit.utils;

import android.util.Log;

/**
 * debug时将日志打印
 */

public class DebugLog2 {

    /**
     * Static, so one setting applies to every caller in the process.
     */
    private static boolean debugEnabled;

    public static void setIsDebug(boolean isDebug) {
        DebugLog2.debugEnabled = isDebug;
    }

    public static void d(String message) {
        if (debugEnabled)
            Log.d("AvUiKit_Log", message);
    }

    public static void e(String message) {
        if (debugEnabled)
            Log.e("AvUiKit_Log", message);
    }

    public static void w(String message) {
        if (debugEnabled)
            Log.w("AvUiKit_Log", message);
    }

    public static void i(String message) {
        if (debugEnabled)
            Log.i("AvUiKit_Log", message);
    }

    public static void v(String message) {
        if (debugEnabled)
            Log.v("AvUiKit_Log", message);
    }
}
