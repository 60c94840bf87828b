/*
 * Closure that takes a String from slot 0, unboxes slot 1 as an int, and passes both with the
 * JoinPoint in slot 2 to TimeUtils2.formatDateStyle.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringIntDateInvoker extends AroundClosure {
   public StringIntDateInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return TimeUtils2.formatDateStyle((String)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
   }
}
