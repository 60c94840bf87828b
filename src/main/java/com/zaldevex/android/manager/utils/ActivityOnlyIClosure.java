package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyIClosure extends AroundClosure {

   public ActivityOnlyIClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot order is fixed, Activity first and JoinPoint second; a mismatch throws
      // ClassCastException before the call.
      ActivityNavigator.openActivityI((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
