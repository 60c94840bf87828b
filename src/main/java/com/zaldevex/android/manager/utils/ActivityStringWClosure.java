package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringWClosure extends AroundClosure {

   public ActivityStringWClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The captured string in slot 1 is forwarded unchanged, null included; the run argument is
      // ignored.
      ActivityNavigator.openActivityStringW((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
