/*
 * Closure that forwards the String in slot 0 and the JoinPoint in slot 1 to
 * StringUtils.processStringG_aroundBody18.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringGInvoker extends AroundClosure {
   public StringGInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processStringG_aroundBody18((String)state[0], (JoinPoint)state[1]);
   }
}
