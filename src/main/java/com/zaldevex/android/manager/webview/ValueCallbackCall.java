/*
 * Lets around advice on the single-argument variant, MyWebChromeClient.openFileChooserBody, run
 * that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ValueCallbackCall extends org.aspectj.runtime.internal.AroundClosure {
    public ValueCallbackCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the client, a raw ValueCallback, then the join point; the args passed to run
        // are not used.
        JsBridgeDiDiWebActivity.MyWebChromeClient.openFileChooserBody((JsBridgeDiDiWebActivity.MyWebChromeClient) state[0], (ValueCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
