/*
 * Lets around advice on JsBridgeHandler.onWebViewReadyBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class WebViewReadyCall extends org.aspectj.runtime.internal.AroundClosure {
    public WebViewReadyCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from the captured state: the handler, the WebView, then the join point.
        JsBridgeHandler.onWebViewReadyBody((JsBridgeHandler) state[0], (WebView) state[1], (JoinPoint) state[2]);
        return null;
    }
}
