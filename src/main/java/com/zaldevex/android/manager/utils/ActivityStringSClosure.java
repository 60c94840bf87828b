package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringSClosure extends AroundClosure {

   public ActivityStringSClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Needs at least three slots with the JoinPoint in slot 2; a shorter state array throws
      // ArrayIndexOutOfBoundsException.
      ActivityNavigator.openActivityStringS((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
