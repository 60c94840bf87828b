/*
 * Around closure that forwards a captured web view client, WebView, string and join point to
 * adviseOnPageFinished.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class JsBridgePageFinishedAspect extends AroundClosure {
    public JsBridgePageFinishedAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        JsBridgeWebActivity.MyWebViewClient.adviseOnPageFinished((JsBridgeWebActivity.MyWebViewClient) objs[0], (WebView) objs[1], (String) objs[2], (JoinPoint) objs[3]);
        // The target returns nothing, so run yields null.
        return null;
    }
}
