/*
 * Around closure that replays HorizantalStockDataActivity.WebChromeHandler.webViewStringBody with
 * the handler, the WebView, one string and the join point from a four-slot state array.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;

public class WebViewStringAspect extends org.aspectj.runtime.internal.AroundClosure {
   public WebViewStringAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity.WebChromeHandler handler = (HorizantalStockDataActivity.WebChromeHandler)state[0];
      WebView webView = (WebView)state[1];
      String text = (String)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      // The string is passed through as stored, and null is returned because the body yields
      // nothing.
      HorizantalStockDataActivity.WebChromeHandler.webViewStringBody(handler, webView, text, joinPoint);
      return null;
   }
}
