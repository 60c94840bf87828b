package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyRClosure extends AroundClosure {

   public ActivityOnlyRClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Only this.state is read; arguments passed to run are discarded, and the result is always
      // null.
      ActivityNavigator.openActivityR((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
