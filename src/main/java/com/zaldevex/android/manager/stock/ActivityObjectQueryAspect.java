/*
 * Around closure that returns whatever HorizantalStockDataActivity.objectQueryBody produces for
 * the activity and join point held in state.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectQueryAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectQueryAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is returned unchanged, so the receiver must cast it back to its real type.
      return HorizantalStockDataActivity.objectQueryBody(activity, joinPoint);
   }
}
