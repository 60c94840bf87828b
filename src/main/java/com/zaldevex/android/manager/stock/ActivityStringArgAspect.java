/*
 * Around closure that replays HorizantalStockDataActivity.stringArgBody with the activity, one
 * string and the join point from a three-slot state array.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityStringArgAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityStringArgAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      String text = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // A null string in slot 1 casts without error and is passed on as null. The return value is
      // always null.
      HorizantalStockDataActivity.stringArgBody(activity, text, joinPoint);
      return null;
   }
}
