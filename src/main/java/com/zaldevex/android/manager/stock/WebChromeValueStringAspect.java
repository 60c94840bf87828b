/*
 * Around closure that replays HorizantalStockDataActivity.WebChromeHandler.valueStringBody with
 * the handler, a ValueCallback, one string and the join point from a four-slot state array.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;

public class WebChromeValueStringAspect extends org.aspectj.runtime.internal.AroundClosure {
   public WebChromeValueStringAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity.WebChromeHandler handler = (HorizantalStockDataActivity.WebChromeHandler)state[0];
      ValueCallback callback = (ValueCallback)state[1];
      String text = (String)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      // The string in slot 2 goes to the body unchanged. Null is returned because the body has no
      // result.
      HorizantalStockDataActivity.WebChromeHandler.valueStringBody(handler, callback, text, joinPoint);
      return null;
   }
}
