/*
 * Calls MyWebChromeClient.valueCallbackTwoStringBody with the client, a ValueCallback, two Strings
 * and the JoinPoint captured in state.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueCallbackTwoStringInvocation extends AroundClosure {
    
    public ValueCallbackTwoStringInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 2 and 3 are the two Strings; null is returned because the body is void.
        NoHardwareJsBridgeWebActivity.MyWebChromeClient.valueCallbackTwoStringBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (ValueCallback)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4] );
        return null;
    }
}
