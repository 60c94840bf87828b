package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ContextOnlyEClosure extends AroundClosure {

   public ContextOnlyEClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Returns null on every call, so proceed in the advice gets null back for this join point.
      ActivityNavigator.openContextE((Context)state[0], (JoinPoint)state[1]);
      return null;
   }
}
