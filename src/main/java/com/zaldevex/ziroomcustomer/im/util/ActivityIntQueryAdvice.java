/*
 * Around-advice closure running ActivityAspectHelper.activityIntQuery on a captured activity,
 * integer and join point.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntQueryAdvice extends AroundClosure {
   public ActivityIntQueryAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the closures that return null, this one hands the helper's result back, so
      // proceed() gives it to the advice.
      return ActivityAspectHelper.activityIntQuery((Activity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
   }
}
