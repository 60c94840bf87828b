/*
 * Closure that unboxes state slot 0 as an int and hands it, with the JoinPoint in slot 1, to
 * StringUtils.processIntA_aroundBody88, returning that result unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntAInvoker extends AroundClosure {
   public IntAInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processIntA_aroundBody88(Conversions.intValue(state[0]), (JoinPoint)state[1]);
   }
}
