/*
 * Around closure that returns whatever HorizantalStockDataActivity.objectResolveBody produces for
 * the activity and join point held in state.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectResolveAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectResolveAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is returned as a plain Object, with no boxing or conversion step.
      return HorizantalStockDataActivity.objectResolveBody(activity, joinPoint);
   }
}
