package com.zaldevex.ziroomcustomer.im.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 切回主线程执行回调。
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 已在主线程时直接执行，否则投递到主线程。
     */
    public static void runOnUI(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
