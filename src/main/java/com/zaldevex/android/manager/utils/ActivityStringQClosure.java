package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringQClosure extends AroundClosure {

   public ActivityStringQClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null string slot is passed through as null; only a non-String value fails the cast.
      ActivityNavigator.openActivityStringQ((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
