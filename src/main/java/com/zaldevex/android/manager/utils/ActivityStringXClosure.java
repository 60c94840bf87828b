package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringXClosure extends AroundClosure {

   public ActivityStringXClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads the captured activity and string only; the run argument is never consulted.
      ActivityNavigator.openActivityStringX((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
