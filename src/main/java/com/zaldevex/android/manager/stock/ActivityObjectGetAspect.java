/*
 * Around closure that returns the value HorizantalStockDataActivity.objectGetBody gives for the
 * captured activity and join point.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectGetAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectGetAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result goes back to the caller unconverted, typed only as Object.
      return HorizantalStockDataActivity.objectGetBody(activity, joinPoint);
   }
}
