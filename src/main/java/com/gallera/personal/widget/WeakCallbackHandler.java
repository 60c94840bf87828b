/*
 * Handler that forwards each message to a callback held only through a weak reference, so it does
 * not keep the callback alive. Once the callback is collected, messages are dropped silently.
 */
package com.gallera.personal.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler extends Handler {
    private WeakReference<Handler.Callback> callbackRef;

    public WeakCallbackHandler(Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public WeakCallbackHandler(Callback callback, Looper looper) {
        super(looper);
        callbackRef = new WeakReference<>(callback);

    }

    @Override
    public void handleMessage(Message msg) {
        // The callback can be collected at any time, so it is read once into a local before the
        // null check and the call.
        Callback callback = callbackRef != null ? callbackRef.get() : null;
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
