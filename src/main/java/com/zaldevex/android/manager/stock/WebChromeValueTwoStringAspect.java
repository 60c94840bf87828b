/*
 * Around closure that replays HorizantalStockDataActivity.WebChromeHandler.valueTwoStringBody with
 * the handler, a ValueCallback, two strings and the join point from a five-slot state array.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;

public class WebChromeValueTwoStringAspect extends org.aspectj.runtime.internal.AroundClosure {
   public WebChromeValueTwoStringAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity.WebChromeHandler handler = (HorizantalStockDataActivity.WebChromeHandler)state[0];
      ValueCallback callback = (ValueCallback)state[1];
      String firstText = (String)state[2];
      String secondText = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      // The two strings keep their slot order (2 then 3), so swapping them in state swaps the
      // body's arguments. The method returns null.
      HorizantalStockDataActivity.WebChromeHandler.valueTwoStringBody(handler, callback, firstText, secondText, joinPoint);
      return null;
   }
}
