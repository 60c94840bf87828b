/*
 * Replays an intercepted request hook on HorizantalStockDataActivity.WebUrlHandler: run casts the
 * handler, WebView, WebResourceRequest and JoinPoint out of the state and returns whatever
 * shouldInterceptRequestAroundBody returns.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class ShouldInterceptRequestAspect extends AroundClosure {

    public ShouldInterceptRequestAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        WebView webView = (WebView) state[1];
        WebResourceRequest request = (WebResourceRequest) state[2];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];

        // The handler is cast from slot 0 and passed as the first argument, because the body is
        // static and has no receiver of its own.
        return HorizantalStockDataActivity.WebUrlHandler.shouldInterceptRequestAroundBody((HorizantalStockDataActivity.WebUrlHandler) _this, webView, request, ajc$thisJoinPoint);
    }
}
