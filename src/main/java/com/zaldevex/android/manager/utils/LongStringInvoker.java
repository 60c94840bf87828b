/*
 * Closure that unboxes slot 0 through Conversions.longValue, takes slot 1 as a String and passes
 * both with the JoinPoint to StringUtils.formatLongString_aroundBody38.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LongStringInvoker extends AroundClosure {
   public LongStringInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.formatLongString_aroundBody38(Conversions.longValue(state[0]), (String)state[1], (JoinPoint)state[2]);
   }
}
