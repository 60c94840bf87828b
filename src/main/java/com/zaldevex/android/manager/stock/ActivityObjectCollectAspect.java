/*
 * Around closure that returns whatever HorizantalStockDataActivity.objectCollectBody produces for
 * the activity and join point stored in state.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectCollectAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectCollectAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is returned unconverted, so the caller must cast it to the type it expects.
      return HorizantalStockDataActivity.objectCollectBody(activity, joinPoint);
   }
}
