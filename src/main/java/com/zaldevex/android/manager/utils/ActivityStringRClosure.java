package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringRClosure extends AroundClosure {

   public ActivityStringRClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 1 may be null and is forwarded as is; a non-String value throws before the call.
      ActivityNavigator.openActivityStringR((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
