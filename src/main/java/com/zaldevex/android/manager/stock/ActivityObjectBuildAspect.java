/*
 * Around closure that returns whatever HorizantalStockDataActivity.objectBuildBody produces for
 * the captured activity and join point.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectBuildAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectBuildAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The body's value comes back as a plain Object, so whoever proceeds must cast it to the
      // type it expects.
      return HorizantalStockDataActivity.objectBuildBody(activity, joinPoint);
   }
}
