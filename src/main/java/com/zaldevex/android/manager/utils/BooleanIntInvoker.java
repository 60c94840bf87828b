/*
 * AroundClosure that unboxes the captured boolean and int from its state and calls
 * StringUtils.formatBooleanInt_aroundBody36 with them and the join point when the advice proceeds.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BooleanIntInvoker extends AroundClosure {
   public BooleanIntInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // The slot order is fixed as boolean, int, JoinPoint, and the args parameter is never read.
      return StringUtils.formatBooleanInt_aroundBody36(Conversions.booleanValue(state[0]), Conversions.intValue(state[1]),
            (JoinPoint)state[2]);
   }
}
