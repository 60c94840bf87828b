/*
 * Forwards an intercepted open-file-chooser call with an accept type to
 * MyWebChromeClient.handleOpenFileChooserWithType, reading the client, the ValueCallback, the
 * accept type and the join point from slots 0 to 3.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebChromeStringValueAdvice extends AroundClosure {
    public WebChromeStringValueAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity.MyWebChromeClient client = (JsBridgeWebActivity.MyWebChromeClient)state[0];
        ValueCallback uploadMsg = (ValueCallback)state[1];
        String acceptType = (String)state[2];
        JoinPoint jp = (JoinPoint)state[3];
        JsBridgeWebActivity.MyWebChromeClient.handleOpenFileChooserWithType( client, uploadMsg, acceptType, jp);
        // run passes no result back, so it returns null.
        return null;
    }
}
