/*
 * Replays an intercepted JavaScript confirm callback: six slots hold the chrome client, the
 * WebView, URL, message, the JsResult and the join point, forwarded to
 * MyWebChromeClient.handleJsConfirm.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.JsResult;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebChromeConfirmAdvice extends AroundClosure {
    public WebChromeConfirmAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity.MyWebChromeClient client = (JsBridgeWebActivity.MyWebChromeClient)state[0];
        WebView webView = (WebView)state[1];
        String url = (String)state[2];
        String message = (String)state[3];
        JsResult result = (JsResult)state[4];
        JoinPoint jp = (JoinPoint)state[5];
        // The boolean result is boxed with Conversions.booleanObject because run returns Object.
        return Conversions.booleanObject(JsBridgeWebActivity.MyWebChromeClient.handleJsConfirm( client, webView, url, message, result, jp));
    }
}
