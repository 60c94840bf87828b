/*
 * Closure that, when proceeded, invokes ActivityAspectHelper.activityIntGate on the activity,
 * integer and join point stored in its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntGateAdvice extends AroundClosure {
   public ActivityIntGateAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The integer is unboxed from slot 1; the closure returns null.
      ActivityAspectHelper.activityIntGate((Activity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
