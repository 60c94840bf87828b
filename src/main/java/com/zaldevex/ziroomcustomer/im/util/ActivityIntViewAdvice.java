/*
 * Closure that invokes ActivityAspectHelper.intView with a captured activity, integer, View and
 * join point when the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntViewAdvice extends AroundClosure {
   public ActivityIntViewAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Four slots in order: activity, boxed int, view, join point.
      ActivityAspectHelper.intView((Activity)state[0], Conversions.intValue(state[1]), (View)state[2], (JoinPoint)state[3]);
      return null;
   }
}
