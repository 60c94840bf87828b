package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyGClosure extends AroundClosure {

   public ActivityOnlyGClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 must cast to Activity and slot 1 to JoinPoint; anything else throws before
      // openActivityG runs.
      ActivityNavigator.openActivityG((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
