/*
 * Forwards an intercepted open-file-chooser call with accept type and capture strings to
 * MyWebChromeClient.handleOpenFileChooserWithCapture, reading the client, the ValueCallback, both
 * strings and the join point from slots 0 to 4.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebChromeTwoStringAdvice extends AroundClosure {
    public WebChromeTwoStringAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity.MyWebChromeClient client = (JsBridgeWebActivity.MyWebChromeClient)state[0];
        ValueCallback uploadMsg = (ValueCallback)state[1];
        String acceptType = (String)state[2];
        // acceptType and capture share a type, so only storage order separates them.
        String capture = (String)state[3];
        JoinPoint jp = (JoinPoint)state[4];
        JsBridgeWebActivity.MyWebChromeClient.handleOpenFileChooserWithCapture( client, uploadMsg, acceptType, capture, jp);
        return null;
    }
}
