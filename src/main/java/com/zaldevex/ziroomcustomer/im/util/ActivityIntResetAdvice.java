/*
 * Closure replaying ActivityAspectHelper.activityIntReset with the activity, integer and join
 * point captured at construction.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntResetAdvice extends AroundClosure {
   public ActivityIntResetAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 is unboxed with Conversions.intValue; null goes back to the proceeding advice.
      ActivityAspectHelper.activityIntReset((Activity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
