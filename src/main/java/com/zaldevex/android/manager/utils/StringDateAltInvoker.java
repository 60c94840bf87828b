/*
 * Closure that replays a captured call by passing the String in slot 0 and the JoinPoint in slot 1
 * to TimeUtils2.toChineseYearMonth.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringDateAltInvoker extends AroundClosure {
   public StringDateAltInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return TimeUtils2.toChineseYearMonth((String)state[0], (JoinPoint)state[1]);
   }
}
