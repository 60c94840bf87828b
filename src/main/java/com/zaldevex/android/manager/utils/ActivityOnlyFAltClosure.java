package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyFAltClosure extends AroundClosure {

   public ActivityOnlyFAltClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Calls openActivityFAlt, not openActivityF; the two closures share a slot layout but invoke
      // different targets.
      ActivityNavigator.openActivityFAlt((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
