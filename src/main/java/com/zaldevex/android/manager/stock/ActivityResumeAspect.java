/*
 * Around closure that replays HorizantalStockDataActivity.resumeBody with the activity and join
 * point captured at construction.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;

public class ActivityResumeAspect extends org.aspectj.runtime.internal.AroundClosure {
   public ActivityResumeAspect(Object[] state) {
      super(state);
   }

   /**
    * The args array is ignored, and null is returned since resumeBody gives no value.
    */
   public Object run(Object[] args) {
      Object[] state = this.state;
      HorizantalStockDataActivity activity = (HorizantalStockDataActivity)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      HorizantalStockDataActivity.resumeBody(activity, joinPoint);
      return null;
   }
}
