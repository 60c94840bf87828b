package com.zaldevex.commonlib.ziroomui.widget.lottie;

import android.util.Log;

/**
 * ZRLottieAnimationView 的日志: 写到 logcat.
 */
final class Logger {

    private Logger() {
    }

    static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
