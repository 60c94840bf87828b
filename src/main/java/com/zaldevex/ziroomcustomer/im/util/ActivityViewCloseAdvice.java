/*
 * Around-advice closure replaying ActivityAspectHelper.viewClose on a captured activity, View and
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewCloseAdvice extends AroundClosure {
   public ActivityViewCloseAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the call's effect matters here; null is returned to proceed().
      ActivityAspectHelper.viewClose((Activity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
