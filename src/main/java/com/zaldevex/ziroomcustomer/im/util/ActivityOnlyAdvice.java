/*
 * Closure that calls ActivityAspectHelper.activityOnly with just a captured activity and its join
 * point when advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnlyAdvice extends AroundClosure {
   public ActivityOnlyAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Two slots: activity, then join point.
      ActivityAspectHelper.activityOnly((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
