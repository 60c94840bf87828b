/*
 * Around closure that unboxes state slot 0 with Conversions.doubleValue and calls
 * StringUtils.formatDoubleA_aroundBody0 with it and the JoinPoint from slot 1, returning the
 * result as is.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DoubleAInvoker extends AroundClosure {
   public DoubleAInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.formatDoubleA_aroundBody0(Conversions.doubleValue(state[0]), (JoinPoint)state[1]);
   }
}
