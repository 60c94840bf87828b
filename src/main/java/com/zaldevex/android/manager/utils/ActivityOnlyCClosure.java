package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyCClosure extends AroundClosure {

   public ActivityOnlyCClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 must be an Activity and slot 1 the JoinPoint; the run argument is not read.
      ActivityNavigator.openActivityC((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
