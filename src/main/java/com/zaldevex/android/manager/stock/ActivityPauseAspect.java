/*
 * Around closure that replays HorizantalStockDataActivity.pauseBody with the activity and join
 * point captured at construction.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityPauseAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityPauseAspect(Object[] state) {
      super(state);
   }

   /**
    * The args array is ignored, and null is returned since pauseBody yields no value.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      HorizantalStockDataActivity.pauseBody(activity, joinPoint);
      return null;
   }
}
