package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyNClosure extends AroundClosure {

   public ActivityOnlyNClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 must cast to Activity; a Context that is not an Activity throws ClassCastException
      // here.
      ActivityNavigator.openActivityN((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
