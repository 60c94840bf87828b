package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringVClosure extends AroundClosure {

   public ActivityStringVClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Three slots in the order Activity, String, JoinPoint; changing the capture order breaks
      // the casts here.
      ActivityNavigator.openActivityStringV((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
