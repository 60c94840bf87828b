/*
 * Closure that takes a String from slot 0, unboxes slot 1 as an int through Conversions.intValue,
 * and passes both with the JoinPoint to StringUtils.formatStringWithCount_aroundBody6.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringIntBInvoker extends AroundClosure {
   public StringIntBInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.formatStringWithCount_aroundBody6((String)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
   }
}
