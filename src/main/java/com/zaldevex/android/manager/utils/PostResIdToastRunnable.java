/*
 * Carries a context, resource id and duration to the main looper for postResIdToast; when the
 * looper runs it, run passes them to ToastUtils2.dispatchResIdToast.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

final class PostResIdToastRunnable implements Runnable {

    final Context context;
    final int resId;
    final int duration;

    PostResIdToastRunnable(Context context, int resId, int duration) {
        this.context = context;
        this.resId = resId;
        this.duration = duration;
    }

    @Override
    public void run() {
        ToastUtils2.dispatchResIdToast(context, resId, duration);
    }

}
