/*
 * Around closure that forwards a captured web view client, WebView, string and join point to
 * adviseShouldOverrideUrlLoading and boxes the boolean it returns.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class JsBridgeUrlOverrideTextAspect extends AroundClosure {
    public JsBridgeUrlOverrideTextAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unlike the request-based closure, this one casts slot 2 to String.
        Object[] objs = this.state;
        return Conversions.booleanObject(JsBridgeWebActivity.MyWebViewClient.adviseShouldOverrideUrlLoading((JsBridgeWebActivity.MyWebViewClient) objs[0], (WebView) objs[1], (String) objs[2], (JoinPoint) objs[3]));
    }
}
