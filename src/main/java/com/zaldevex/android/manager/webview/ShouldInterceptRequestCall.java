/*
 * Lets around advice on MyWebViewClient.shouldInterceptRequestBody run that body when it proceeds.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

/** Around-advice closure that proceeds into the original method body. */
public class ShouldInterceptRequestCall extends org.aspectj.runtime.internal.AroundClosure {
    public ShouldInterceptRequestCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns the body's result unchanged, so the advice sees exactly what the client
        // produced; slots are the client, the WebView, the WebResourceRequest, then the join
        // point.
        return JsBridgeDiDiWebActivity.MyWebViewClient.shouldInterceptRequestBody((JsBridgeDiDiWebActivity.MyWebViewClient) state[0], (WebView) state[1], (WebResourceRequest) state[2], (JoinPoint) state[3]);
    }
}
