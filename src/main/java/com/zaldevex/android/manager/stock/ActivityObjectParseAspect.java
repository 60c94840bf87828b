/*
 * Around closure that returns whatever HorizantalStockDataActivity.objectParseBody produces for
 * the activity and join point held in state.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectParseAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectParseAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result is handed back as an Object, and the receiver casts it to its real type.
      return HorizantalStockDataActivity.objectParseBody(activity, joinPoint);
   }
}
