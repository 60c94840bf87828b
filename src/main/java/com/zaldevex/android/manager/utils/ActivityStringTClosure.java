package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringTClosure extends AroundClosure {

   public ActivityStringTClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A null in slot 1 is passed through; any non-String value throws ClassCastException before
      // openActivityStringT.
      ActivityNavigator.openActivityStringT((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
