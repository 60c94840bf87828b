package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyKClosure extends AroundClosure {

   public ActivityOnlyKClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Expects an Activity in slot 0 and the JoinPoint in slot 1; other types throw before
      // openActivityK runs.
      ActivityNavigator.openActivityK((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
