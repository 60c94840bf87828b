/*
 * Closure that forwards the String in slot 0 and the JoinPoint in slot 1 to
 * StringUtils.processStringH_aroundBody22.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringHInvoker extends AroundClosure {
   public StringHInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processStringH_aroundBody22((String)state[0], (JoinPoint)state[1]);
   }
}
