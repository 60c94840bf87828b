package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringClosure2 extends AroundClosure {

   public ActivityStringClosure2(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads captured state only and ignores the run argument, so arguments given to proceed
      // never reach the target.
      ActivityNavigator.openActivityWithString2((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
