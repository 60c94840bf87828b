/*
 * Resumes a MyWebChromeClient JavaScript dialog callback by calling jsConfirmBody with the client,
 * WebView, two Strings, a JsResult and the JoinPoint.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.JsResult;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebChromeJsConfirmInvocation extends AroundClosure {
    
    public WebChromeJsConfirmInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The boolean returned by the body is boxed for the advice with Conversions.booleanObject.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.MyWebChromeClient.jsConfirmBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (WebView)state[1], (String)state[2], (String)state[3], (JsResult)state[4], (JoinPoint)state[5] ));
    }
}
