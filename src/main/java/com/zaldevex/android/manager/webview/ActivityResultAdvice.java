/*
 * Replays an intercepted activity-result call by unpacking five slots (activity, request code,
 * result code, result Intent, join point) and forwarding them in that order to
 * JsBridgeWebActivity.handleActivityResult.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResultAdvice extends AroundClosure {
    public ActivityResultAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        // The two codes are stored boxed, so Conversions turns each back into an int.
        int requestCode = Conversions.intValue(state[1]);
        int resultCode = Conversions.intValue(state[2]);
        Intent data = (Intent)state[3];
        JoinPoint jp = (JoinPoint)state[4];
        JsBridgeWebActivity.handleActivityResult( activity, requestCode, resultCode, data, jp);
        return null;
    }
}
