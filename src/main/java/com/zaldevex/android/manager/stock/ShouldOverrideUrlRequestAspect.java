/*
 * Replays the URL-override hook on HorizantalStockDataActivity.WebUrlHandler: run reads the
 * handler, a WebView, a WebResourceRequest and the JoinPoint, calls
 * shouldOverrideUrlLoadingAroundBody and hands back its boolean result.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class ShouldOverrideUrlRequestAspect extends AroundClosure {

    public ShouldOverrideUrlRequestAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        WebView webView = (WebView) state[1];
        WebResourceRequest request = (WebResourceRequest) state[2];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];

        // run must return an Object, so the primitive boolean result is boxed into a Boolean with
        // Conversions.booleanObject before it is returned.
        return Conversions.booleanObject(HorizantalStockDataActivity.WebUrlHandler.shouldOverrideUrlLoadingAroundBody((HorizantalStockDataActivity.WebUrlHandler) _this, webView, request, ajc$thisJoinPoint));
    }
}
