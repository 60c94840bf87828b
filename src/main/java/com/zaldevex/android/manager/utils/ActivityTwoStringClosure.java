package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityTwoStringClosure extends AroundClosure {

   public ActivityTwoStringClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Both strings are passed in captured order, so swapping slots 1 and 2 silently swaps the
      // target's arguments.
      ActivityNavigator.openActivityWithTwoStrings((Activity)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
