/*
 * Calls MyWebChromeClient.jsPromptBody with the client, WebView, two Strings, a JsResult and the
 * JoinPoint captured across six state slots.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.JsResult;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebChromeJsPromptInvocation extends AroundClosure {
    
    public WebChromeJsPromptInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 4 is cast to JsResult, and the boolean result is boxed before being returned to the
        // advice.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.MyWebChromeClient.jsPromptBody( (NoHardwareJsBridgeWebActivity.MyWebChromeClient)state[0], (WebView)state[1], (String)state[2], (String)state[3], (JsResult)state[4], (JoinPoint)state[5] ));
    }
}
