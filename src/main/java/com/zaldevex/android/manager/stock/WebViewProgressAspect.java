/*
 * Around closure that replays HorizantalStockDataActivity.WebChromeHandler.progressBody with the
 * handler, the WebView, an int progress value and the join point.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

public class WebViewProgressAspect extends org.aspectj.runtime.internal.AroundClosure {
   public WebViewProgressAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity.WebChromeHandler handler = (HorizantalStockDataActivity.WebChromeHandler)state[0];
      WebView webView = (WebView)state[1];
      // Progress is stored boxed in slot 2 and unboxed here. No range is checked before it reaches
      // the body.
      int progress = org.aspectj.runtime.internal.Conversions.intValue(state[2]);
      JoinPoint joinPoint = (JoinPoint)state[3];
      // The body has no result, so run returns null.
      HorizantalStockDataActivity.WebChromeHandler.progressBody(handler, webView, progress, joinPoint);
      return null;
   }
}
