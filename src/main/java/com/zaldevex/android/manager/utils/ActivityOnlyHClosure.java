package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyHClosure extends AroundClosure {

   public ActivityOnlyHClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only the captured state is used; values passed to run are dropped without being read.
      ActivityNavigator.openActivityH((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
