/*
 * Around closure that forwards a captured chrome client, WebView, string and join point to
 * adviseReceivedTitle.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class JsBridgeReceivedTitleAspect extends AroundClosure {
    public JsBridgeReceivedTitleAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the constructor array, and run's own argument is unused.
        Object[] objs = this.state;
        JsBridgeWebActivity.MyWebChromeClient.adviseReceivedTitle((JsBridgeWebActivity.MyWebChromeClient) objs[0], (WebView) objs[1], (String) objs[2], (JoinPoint) objs[3]);
        return null;
    }
}
