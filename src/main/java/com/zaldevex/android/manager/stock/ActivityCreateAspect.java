/*
 * Around closure that replays HorizantalStockDataActivity.createBody with the activity and join
 * point captured at construction.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityCreateAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityCreateAspect(Object[] state) {
      super(state);
   }

   /**
    * The args array is unused, and null is returned since createBody gives no result.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      HorizantalStockDataActivity.createBody(activity, joinPoint);
      return null;
   }
}
