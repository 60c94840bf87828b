/*
 * Closure that runs ActivityAspectHelper.viewDraw with the activity, View and join point stored in
 * its state array.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewDrawAdvice extends AroundClosure {
   public ActivityViewDrawAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts fail if slots are out of order; run returns null.
      ActivityAspectHelper.viewDraw((Activity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
