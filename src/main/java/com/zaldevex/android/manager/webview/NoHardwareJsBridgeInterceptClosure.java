/*
 * Around closure whose run ignores its argument array and returns
 * MyWebViewClient.interceptRequestBody's result for the stored client, WebView, request and join
 * point, in that slot order; a misplaced slot fails its cast with ClassCastException.
 */
package com.zaldevex.android.manager.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoHardwareJsBridgeInterceptClosure extends AroundClosure {
    public NoHardwareJsBridgeInterceptClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NoHardwareJsBridgeWebActivity.MyWebViewClient.interceptRequestBody((NoHardwareJsBridgeWebActivity.MyWebViewClient)state[0], (WebView)state[1], (WebResourceRequest)state[2], (JoinPoint)state[3]);
    }
}
