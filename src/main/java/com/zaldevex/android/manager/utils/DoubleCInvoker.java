/*
 * Around closure that unboxes state slot 0 with Conversions.doubleValue and calls
 * StringUtils.processDoubleC_aroundBody58 with that double and the JoinPoint from slot 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DoubleCInvoker extends AroundClosure {
   public DoubleCInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // The values come from the captured state, not from run's args.
      return StringUtils.processDoubleC_aroundBody58(Conversions.doubleValue(state[0]), (JoinPoint)state[1]);
   }
}
