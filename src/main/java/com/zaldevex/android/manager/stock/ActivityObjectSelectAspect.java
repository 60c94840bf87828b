/*
 * Around closure that returns whatever HorizantalStockDataActivity.objectSelectBody produces for
 * the activity and join point held in state.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityObjectSelectAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityObjectSelectAspect(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      // The result goes back unchanged, and the receiver is responsible for casting it.
      return HorizantalStockDataActivity.objectSelectBody(activity, joinPoint);
   }
}
