/*
 * Around-advice closure that calls ActivityAspectHelper.activityTwoIntResult on an activity, two
 * integers and a join point and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityTwoIntResultAdvice extends AroundClosure {
   public ActivityTwoIntResultAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The helper's return value is passed back as proceed()'s result.
      return ActivityAspectHelper.activityTwoIntResult((Activity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
   }
}
