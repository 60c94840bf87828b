package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ContextStringGClosure extends AroundClosure {

   public ContextStringGClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The string in slot 1 is forwarded even when null; only a non-String value fails the cast.
      ActivityNavigator.openContextStringG((Context)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
