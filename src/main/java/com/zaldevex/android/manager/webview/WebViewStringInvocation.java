/*
 * Calls MyWebChromeClient.webViewStringBody with the client, a WebView, a String and the JoinPoint
 * captured in state.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewStringInvocation extends AroundClosure {
    
    public WebViewStringInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.MyWebChromeClient.webViewStringBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3] );
        // Slot order is client, WebView, String, join point; null is returned for the void body.
        return null;
    }
}
