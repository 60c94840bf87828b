/*
 * Around closure that replays HorizantalStockDataActivity.WebChromeHandler.valueCallbackBody with
 * the handler, a ValueCallback and the join point from a three-slot state array.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;

public class WebChromeValueCallbackAspect extends org.aspectj.runtime.internal.AroundClosure {
   public WebChromeValueCallbackAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity.WebChromeHandler handler = (HorizantalStockDataActivity.WebChromeHandler)state[0];
      ValueCallback callback = (ValueCallback)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The callback is passed on exactly as stored. The body returns nothing, so run returns
      // null.
      HorizantalStockDataActivity.WebChromeHandler.valueCallbackBody(handler, callback, joinPoint);
      return null;
   }
}
