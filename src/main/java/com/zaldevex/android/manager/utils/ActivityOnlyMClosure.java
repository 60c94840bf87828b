package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyMClosure extends AroundClosure {

   public ActivityOnlyMClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Always returns null, so the advice's proceed call gets null whatever openActivityM does.
      ActivityNavigator.openActivityM((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
