/*
 * Calls MyWebViewClient.urlOverrideBody with the client, a WebView, a String and the JoinPoint and
 * passes its boolean back to the advice.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewUrlOverrideInvocation extends AroundClosure {
    
    public WebViewUrlOverrideInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The primitive result is boxed with Conversions.booleanObject.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.MyWebViewClient.urlOverrideBody( (NoHardwareJsBridgeWebActivity.MyWebViewClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3] ));
    }
}
