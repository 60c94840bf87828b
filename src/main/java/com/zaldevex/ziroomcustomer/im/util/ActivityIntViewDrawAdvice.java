/*
 * Around-advice closure replaying ActivityAspectHelper.intViewDraw on the activity, integer, View
 * and join point held in its state array.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntViewDrawAdvice extends AroundClosure {
   public ActivityIntViewDrawAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The join point sits last, at slot 3; the integer in slot 1 is unboxed first.
      ActivityAspectHelper.intViewDraw((Activity)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
      return null;
   }
}
