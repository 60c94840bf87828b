/*
 * Closure that unboxes state slot 0 as an int and hands it, with the JoinPoint in slot 1, to
 * StringUtils.processIntB_aroundBody20, returning that result unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntBInvoker extends AroundClosure {
   public IntBInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processIntB_aroundBody20(Conversions.intValue(state[0]), (JoinPoint)state[1]);
   }
}
