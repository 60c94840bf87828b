package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityTwoStringHClosure extends AroundClosure {

   public ActivityTwoStringHClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slots 1 and 2 are passed by position; the captured order must match
      // openActivityTwoStringsH's parameters, or the strings swap silently.
      ActivityNavigator.openActivityTwoStringsH((Activity)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
