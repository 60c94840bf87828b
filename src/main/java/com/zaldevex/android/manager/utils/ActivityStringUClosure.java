package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringUClosure extends AroundClosure {

   public ActivityStringUClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Uses only the captured activity and string; the argument array passed to run is never
      // read.
      ActivityNavigator.openActivityStringU((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
