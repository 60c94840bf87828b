/*
 * Delivers progress reports on the main thread. A subclass implements onProgress, and the transfer
 * code calls onOKProgress from any thread, which posts the call through one Handler shared by all
 * instances.
 */
package com.gallera.commonlib.http;

import android.os.Handler;
import android.os.Looper;

public abstract class ProgressCallback {
    private static Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onProgress(long progress, long networkSpeed);


    /**
     * Forwards the progress to {@link #onProgress} on the main thread.
     */
    public void onOKProgress(final long progress, final long networkSpeed) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onProgress(progress, networkSpeed);
            }
        });
    }
}
