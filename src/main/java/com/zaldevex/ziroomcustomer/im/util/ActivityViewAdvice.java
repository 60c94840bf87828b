/*
 * Closure that invokes ActivityAspectHelper.view with the captured activity, View and join point
 * when the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewAdvice extends AroundClosure {
   public ActivityViewAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order: activity, view, join point.
      ActivityAspectHelper.view((Activity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
