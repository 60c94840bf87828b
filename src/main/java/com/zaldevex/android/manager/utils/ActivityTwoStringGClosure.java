package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityTwoStringGClosure extends AroundClosure {

   public ActivityTwoStringGClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts happen before the call, so a wrong-typed slot throws ClassCastException and
      // openActivityTwoStringsG never runs.
      ActivityNavigator.openActivityTwoStringsG((Activity)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
