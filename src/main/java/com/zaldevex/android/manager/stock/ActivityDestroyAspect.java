/*
 * Around closure that replays HorizantalStockDataActivity.destroyBody with the activity and join
 * point stored in its state array.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityDestroyAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityDestroyAspect(Object[] state) {
      super(state);
   }

   /**
    * Only the state matters here: slot 0 is the activity, slot 1 the join point, and the return
    * value is always null.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      HorizantalStockDataActivity.destroyBody(activity, joinPoint);
      return null;
   }
}
