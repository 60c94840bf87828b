/*
 * Around closure that replays HorizantalStockDataActivity.stopBody with the activity and join
 * point captured at construction.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityStopAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityStopAspect(Object[] state) {
      super(state);
   }

   /**
    * The args array is unused, and the method always returns null.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      HorizantalStockDataActivity.stopBody(activity, joinPoint);
      return null;
   }
}
