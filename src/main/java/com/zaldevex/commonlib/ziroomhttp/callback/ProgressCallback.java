/*
 * Relays progress values reported from any thread to onProgress on the Android main thread,
 * through one Handler shared by all instances.
 */
package com.zaldevex.commonlib.ziroomhttp.callback;

import android.os.Handler;
import android.os.Looper;

public abstract class ProgressCallback {

    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 回调
     *
     * @param cur
     * @param all
     */
    public void onOKProgress(final long cur, final long all) {
        // Each call posts its own runnable, so reports arrive in the order they were made.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onProgress(cur, all);
            }
        });
    }

    public abstract void onProgress(long cur, long all);

}
