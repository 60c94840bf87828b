package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure: unpacks the captured arguments and runs the advised method body. */
public class ContextStringIClosure extends AroundClosure {

   public ContextStringIClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Needs at least three slots; a shorter state array throws ArrayIndexOutOfBoundsException
      // before openContextStringI is called.
      ActivityNavigator.openContextStringI((Context)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
