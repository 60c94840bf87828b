/*
 * Calls MyWebViewClient.requestOverrideBody with the captured client, WebView, WebResourceRequest
 * and JoinPoint and returns its boolean to the advice.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewRequestInvocation extends AroundClosure {
    
    public WebViewRequestInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The target here is MyWebViewClient, not MyWebChromeClient; the boolean is boxed with
        // booleanObject because run returns Object.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.MyWebViewClient.requestOverrideBody( (NoHardwareJsBridgeWebActivity.MyWebViewClient)state[0], (WebView)state[1], (WebResourceRequest)state[2], (JoinPoint)state[3] ));
    }
}
