/*
 * Closure that forwards the String in slot 0 and the JoinPoint in slot 1 to
 * StringUtils.processStringD_aroundBody12.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringDInvoker extends AroundClosure {
   public StringDInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processStringD_aroundBody12((String)state[0], (JoinPoint)state[1]);
   }
}
