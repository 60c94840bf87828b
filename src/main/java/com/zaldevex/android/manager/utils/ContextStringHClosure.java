package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ContextStringHClosure extends AroundClosure {

   public ContextStringHClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Reads this.state, so arguments handed to run never replace the captured context and
      // string.
      ActivityNavigator.openContextStringH((Context)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
