/*
 * Around closure that returns the value HorizantalStockDataActivity.objectFindBody gives for the
 * captured activity and join point.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectFindAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectFindAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is passed back unchanged, including when it is null.
      return HorizantalStockDataActivity.objectFindBody(activity, joinPoint);
   }
}
