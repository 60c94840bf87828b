/*
 * Around closure that runs HorizantalStockDataActivity.keyEventBody with the captured activity,
 * key code, KeyEvent and join point, and returns the body's boolean answer.
 */
package com.zaldevex.android.manager.stock;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;

public class ActivityKeyEventAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityKeyEventAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      // The key code is unboxed from slot 1. The event in slot 2 and the join point in slot 3 are
      // cast directly.
      int keyCode = org.aspectj.runtime.internal.Conversions.intValue(state[1]);
      KeyEvent event = (KeyEvent)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      boolean result = HorizantalStockDataActivity.keyEventBody(activity, keyCode, event, joinPoint);
      // The result is boxed because run returns Object.
      return org.aspectj.runtime.internal.Conversions.booleanObject(result);
   }
}
