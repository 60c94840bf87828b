/*
 * Lets around advice on MyWebChromeClient.openFileChooserWithTypeBody, the variant that adds one
 * string, run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ValueCallbackStringCall extends org.aspectj.runtime.internal.AroundClosure {
    public ValueCallbackStringCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are the client, a raw ValueCallback, a string, then the join point, in the body's
        // parameter order.
        JsBridgeDiDiWebActivity.MyWebChromeClient.openFileChooserWithTypeBody((JsBridgeDiDiWebActivity.MyWebChromeClient) state[0], (ValueCallback) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
