/*
 * Around-advice closure that calls ActivityAspectHelper.activityIntResult with a captured
 * activity, integer and join point and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntResultAdvice extends AroundClosure {
   public ActivityIntResultAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Whatever the helper returns becomes the value of proceed() in the advice.
      return ActivityAspectHelper.activityIntResult((Activity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
   }
}
