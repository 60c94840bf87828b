package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyDClosure extends AroundClosure {

   public ActivityOnlyDClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns null on every call, so proceed in the advice gets nothing back from this join
      // point.
      ActivityNavigator.openActivityD((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
