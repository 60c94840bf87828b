package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ActivityStringBClosure extends AroundClosure {

   public ActivityStringBClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Run arguments are ignored; openActivityStringB receives the activity and string captured
      // when the closure was built.
      ActivityNavigator.openActivityStringB((Activity)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
