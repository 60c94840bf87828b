/*
 * Closure that casts slot 0 straight to Integer, so the slot must hold an Integer object, and
 * calls StringUtils.processInteger_aroundBody96 with it and the JoinPoint.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IntegerInvoker extends AroundClosure {
   public IntegerInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processInteger_aroundBody96((Integer)state[0], (JoinPoint)state[1]);
   }
}
