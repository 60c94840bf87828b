/*
 * Around closure whose run ignores its argument array, calls MyWebViewClient.loadUrlBody with the
 * stored client, WebView, URL string and join point in slot order, and returns null.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoHardwareJsBridgeLoadUrlClosure extends AroundClosure {
    public NoHardwareJsBridgeLoadUrlClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.MyWebViewClient.loadUrlBody((NoHardwareJsBridgeWebActivity.MyWebViewClient)state[0], (WebView)state[1], (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
