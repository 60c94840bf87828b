/*
 * Around closure that forwards a captured web view client, WebView, WebResourceRequest and join
 * point to adviseShouldOverrideRequest.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class JsBridgeUrlOverrideRequestAspect extends AroundClosure {
    public JsBridgeUrlOverrideRequestAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Conversions.booleanObject boxes the primitive boolean because run must return an Object.
        return Conversions.booleanObject(JsBridgeWebActivity.MyWebViewClient.adviseShouldOverrideRequest((JsBridgeWebActivity.MyWebViewClient) objs[0], (WebView) objs[1], (WebResourceRequest) objs[2], (JoinPoint) objs[3]));
    }
}
