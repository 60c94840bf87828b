/*
 * Around closure that replays HorizantalStockDataActivity.bindBody with the activity and join
 * point captured in its state array.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityBindAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityBindAspect(Object[] state) {
      super(state);
   }

   /**
    * The args array is ignored: slot 0 must hold the activity and slot 1 the join point, and null
    * is returned because bindBody gives no value.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      HorizantalStockDataActivity.bindBody(activity, joinPoint);
      return null;
   }
}
