/*
 * Calls MyWebChromeClient.valueCallbackBody with the captured chrome client, a raw ValueCallback
 * and the JoinPoint when around advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueCallbackInvocation extends AroundClosure {
    
    public ValueCallbackInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 0 is the chrome client, not the activity.
        NoHardwareJsBridgeWebActivity.MyWebChromeClient.valueCallbackBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (ValueCallback)state[1], (JoinPoint)state[2] );
        return null;
    }
}
