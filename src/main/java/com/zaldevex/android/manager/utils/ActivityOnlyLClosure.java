package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyLClosure extends AroundClosure {

   public ActivityOnlyLClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads this.state only; values passed to run never reach openActivityL, and the result is
      // always null.
      ActivityNavigator.openActivityL((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
