/*
 * Around closure that returns the value HorizantalStockDataActivity.objectReadBody gives for the
 * captured activity and join point.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectReadAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectReadAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is passed straight through as an Object.
      return HorizantalStockDataActivity.objectReadBody(activity, joinPoint);
   }
}
