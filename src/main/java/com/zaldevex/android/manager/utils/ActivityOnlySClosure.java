package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityOnlySClosure extends AroundClosure {

   public ActivityOnlySClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Needs at least two slots; a shorter state array throws ArrayIndexOutOfBoundsException
      // before openActivityS runs.
      ActivityNavigator.openActivityS((Activity)state[0], (JoinPoint)state[1]);
      return null;
   }
}
