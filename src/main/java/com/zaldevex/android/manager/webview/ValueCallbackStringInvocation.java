/*
 * Calls MyWebChromeClient.valueCallbackStringBody with the client, a ValueCallback, a String and
 * the JoinPoint held in the closure state.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueCallbackStringInvocation extends AroundClosure {
    
    public ValueCallbackStringInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot order is client, callback, String, join point.
        NoHardwareJsBridgeWebActivity.MyWebChromeClient.valueCallbackStringBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (ValueCallback)state[1], (String)state[2], (JoinPoint)state[3] );
        return null;
    }
}
