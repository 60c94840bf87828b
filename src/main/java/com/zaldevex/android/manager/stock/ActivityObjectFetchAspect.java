/*
 * Around closure that returns whatever HorizantalStockDataActivity.objectFetchBody produces for
 * the activity and join point stored in state.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectFetchAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectFetchAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is handed back as an Object with no boxing or conversion.
      return HorizantalStockDataActivity.objectFetchBody(activity, joinPoint);
   }
}
