/*
 * Lets around advice on MyWebChromeClient.openFileChooserWithCaptureBody, the variant that adds
 * two strings, run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ValueCallbackTwoStringCall extends org.aspectj.runtime.internal.AroundClosure {
    public ValueCallbackTwoStringCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the client, a raw ValueCallback, two strings, then the join point; swapping
        // slots 2 and 3 would still pass both casts.
        JsBridgeDiDiWebActivity.MyWebChromeClient.openFileChooserWithCaptureBody((JsBridgeDiDiWebActivity.MyWebChromeClient) state[0], (ValueCallback) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
