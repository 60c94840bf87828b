/*
 * Forwards an intercepted open-file-chooser call that has only a ValueCallback to
 * MyWebChromeClient.handleOpenFileChooser, reading the client, the callback and the join point
 * from slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebChromeValueAdvice extends AroundClosure {
    public WebChromeValueAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity.MyWebChromeClient client = (JsBridgeWebActivity.MyWebChromeClient)state[0];
        ValueCallback uploadMsgs = (ValueCallback)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        JsBridgeWebActivity.MyWebChromeClient.handleOpenFileChooser( client, uploadMsgs, jp);
        // run passes no result back, so it returns null.
        return null;
    }
}
