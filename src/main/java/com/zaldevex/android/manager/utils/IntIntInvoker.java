/*
 * Closure that unboxes two ints from slots 0 and 1 through Conversions.intValue and passes them
 * with the JoinPoint in slot 2 to StringUtils.combineIntPair_aroundBody34.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntIntInvoker extends AroundClosure {
   public IntIntInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.combineIntPair_aroundBody34(Conversions.intValue(state[0]), Conversions.intValue(state[1]),
            (JoinPoint)state[2]);
   }
}
