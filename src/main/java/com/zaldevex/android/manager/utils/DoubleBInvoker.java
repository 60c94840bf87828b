/*
 * Around closure that unboxes state slot 0 with Conversions.doubleValue and calls
 * StringUtils.processDoubleB_aroundBody56 with that double and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DoubleBInvoker extends AroundClosure {
   public DoubleBInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // The values come from the captured state, not from run's args.
      return StringUtils.processDoubleB_aroundBody56(Conversions.doubleValue(state[0]), (JoinPoint)state[1]);
   }
}
