package com.zaldevex.commonlib.utils;

import android.os.Environment;
import android.util.Log;

/**
 * Log helper of the common library: writes to logcat. HTTP_PATH and ERROR_PATH are the folders
 * of the HTTP and error log files that the log viewer screens list.
 */
public class LogUtils2 {
    private static final String LOG_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zaldevex/log/";
    public static final String HTTP_PATH = LOG_ROOT + "http/";
    public static final String ERROR_PATH = LOG_ROOT + "error/";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
