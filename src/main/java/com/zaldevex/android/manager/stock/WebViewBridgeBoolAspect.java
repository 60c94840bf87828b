/*
 * Around closure that runs HorizantalStockDataActivity.WebUrlHandler.bridgeBoolBody with the
 * handler, the WebView, a URL string and the join point, and returns the body's boolean answer.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

public class WebViewBridgeBoolAspect extends org.aspectj.runtime.internal.AroundClosure {
   public WebViewBridgeBoolAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 is a WebUrlHandler here, not a WebChromeHandler, so a closure filled for the other
      // handler type fails this cast.
      HorizantalStockDataActivity.WebUrlHandler handler = (HorizantalStockDataActivity.WebUrlHandler)state[0];
      WebView webView = (WebView)state[1];
      String url = (String)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      boolean result = HorizantalStockDataActivity.WebUrlHandler.bridgeBoolBody(handler, webView, url, joinPoint);
      // The boolean is boxed so run can return it as an Object.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
