/*
 * AspectJ closure that, when the around advice proceeds, runs ActivityAspectHelper.activityBoolean
 * with the arguments captured at construction.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityBooleanAdvice extends AroundClosure {
   public ActivityBooleanAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order must match the array the caller builds: activity, boxed boolean, join point.
      ActivityAspectHelper.activityBoolean((Activity)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
