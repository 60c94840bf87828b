/*
 * Around closure that returns the value HorizantalStockDataActivity.objectOpenBody gives for the
 * captured activity and join point.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectOpenAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectOpenAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is returned without any boxing or casting.
      return HorizantalStockDataActivity.objectOpenBody(activity, joinPoint);
   }
}
