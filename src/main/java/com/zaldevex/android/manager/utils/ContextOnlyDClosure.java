package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ContextOnlyDClosure extends AroundClosure {

   public ContextOnlyDClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 0 is cast to Context, so any Context is accepted here, not just an Activity.
      ActivityNavigator.openContextD((Context)state[0], (JoinPoint)state[1]);
      return null;
   }
}
