/*
 * Closure that forwards the stored String and JoinPoint to
 * StringUtils.processStringDUpper_aroundBody94 and returns its result unchanged, ignoring run's
 * args.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringDUpperInvoker extends AroundClosure {
   public StringDUpperInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processStringDUpper_aroundBody94((String)state[0], (JoinPoint)state[1]);
   }
}
