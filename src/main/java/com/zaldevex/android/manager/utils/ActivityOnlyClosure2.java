package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyClosure2 extends AroundClosure {

   public ActivityOnlyClosure2(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Uses the captured state, not the run argument; slot 0 must be an Activity and slot 1 the
      // JoinPoint.
      ActivityNavigator.openActivity2((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
