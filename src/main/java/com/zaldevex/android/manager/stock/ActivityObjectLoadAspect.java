/*
 * Around closure that returns the value HorizantalStockDataActivity.objectLoadBody gives for the
 * captured activity and join point.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectLoadAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectLoadAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result comes back as a plain Object, and the caller casts it as needed.
      return HorizantalStockDataActivity.objectLoadBody(activity, joinPoint);
   }
}
