package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyEClosure extends AroundClosure {

   public ActivityOnlyEClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads this.state, not args, so the arguments captured at construction are the ones the
      // target receives.
      ActivityNavigator.openActivityE((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
