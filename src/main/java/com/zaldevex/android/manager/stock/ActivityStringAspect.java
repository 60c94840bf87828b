/*
 * Around closure that replays HorizantalStockDataActivity.stringBody with the activity, one string
 * and the join point held in state.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityStringAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityStringAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      String text = (String)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The string is passed through unchanged, and null is returned because the body has no
      // result.
      HorizantalStockDataActivity.stringBody(activity, text, joinPoint);
      return null;
   }
}
