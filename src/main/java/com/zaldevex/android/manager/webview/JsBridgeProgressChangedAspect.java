/*
 * Around closure that forwards a captured chrome client, WebView, int and join point to
 * adviseProgressChanged, then returns null.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class JsBridgeProgressChangedAspect extends AroundClosure {
    public JsBridgeProgressChangedAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The int is stored boxed in state, and Conversions.intValue unboxes it, giving 0 for a
        // null slot.
        JsBridgeWebActivity.MyWebChromeClient.adviseProgressChanged((JsBridgeWebActivity.MyWebChromeClient) objs[0], (WebView) objs[1], Conversions.intValue(objs[2]), (JoinPoint) objs[3]);
        return null;
    }
}
