/*
 * Closure that passes the two Strings in slots 0 and 1, then the JoinPoint in slot 2, to
 * StringUtils.joinStrings_aroundBody2.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringPairAInvoker extends AroundClosure {
   public StringPairAInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.joinStrings_aroundBody2((String)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
