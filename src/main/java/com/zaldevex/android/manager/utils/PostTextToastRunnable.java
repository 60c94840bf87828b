/*
 * Posted by postTextToast from a thread not named main; it holds context, text and duration and,
 * when the main looper runs it, passes them to ToastUtils2.dispatchTextToast.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

final class PostTextToastRunnable implements Runnable {

    final Context context;
    final CharSequence text;
    final int duration;

    PostTextToastRunnable(Context context, CharSequence text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        ToastUtils2.dispatchTextToast(context, text, duration);
    }

}
