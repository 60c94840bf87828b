/*
 * Calls MyWebChromeClient.webViewIntBody with the client, a WebView, an int and the JoinPoint when
 * the around advice proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewIntInvocation extends AroundClosure {
    
    public WebViewIntInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 2 holds a boxed Integer unboxed by Conversions.intValue; null is returned for the
        // void body.
        NoHardwareJsBridgeWebActivity.MyWebChromeClient.webViewIntBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (WebView)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3] );
        return null;
    }
}
