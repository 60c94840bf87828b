/*
 * Replays a call on a HorizantalStockDataActivity.WebUrlHandler: run casts slot 0 to that handler,
 * reads a WebView, a String and the JoinPoint, and calls the static loadUrlAroundBody with the
 * handler as its first argument.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class LoadUrlStringAspect extends AroundClosure {

    public LoadUrlStringAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        WebView webView = (WebView) state[1];
        String url = (String) state[2];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];

        HorizantalStockDataActivity.WebUrlHandler.loadUrlAroundBody((HorizantalStockDataActivity.WebUrlHandler) _this, webView, url, ajc$thisJoinPoint);

        // loadUrlAroundBody has no result, so null is returned.
        return null;
    }
}
