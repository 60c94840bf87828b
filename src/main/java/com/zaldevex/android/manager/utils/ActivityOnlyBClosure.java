package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlyBClosure extends AroundClosure {

   public ActivityOnlyBClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // run always returns null, so proceed in the enclosing advice yields null for this join
      // point.
      ActivityNavigator.openActivityB((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
