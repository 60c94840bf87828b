/*
 * Around closure that forwards a captured web view client, WebView, request and join point to
 * adviseInterceptRequest.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class JsBridgeInterceptRequestAspect extends AroundClosure {
    public JsBridgeInterceptRequestAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The result goes back as is, with no cast or boxing.
        return JsBridgeWebActivity.MyWebViewClient.adviseInterceptRequest((JsBridgeWebActivity.MyWebViewClient) objs[0], (WebView) objs[1], (WebResourceRequest) objs[2], (JoinPoint) objs[3]);
    }
}
