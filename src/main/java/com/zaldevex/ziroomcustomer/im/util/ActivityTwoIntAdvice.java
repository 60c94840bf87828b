/*
 * Closure that replays ActivityAspectHelper.activityTwoInt with a captured activity, two integers
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityTwoIntAdvice extends AroundClosure {
   public ActivityTwoIntAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 and 2 are boxed integers unboxed in that order, so swapping them at construction
      // swaps the helper's arguments.
      ActivityAspectHelper.activityTwoInt((Activity)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
