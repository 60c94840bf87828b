/*
 * Closure that forwards the stored String and JoinPoint to
 * StringUtils.processStringAUpper_aroundBody86 and returns its result unchanged, ignoring run's
 * args.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringAUpperInvoker extends AroundClosure {
   public StringAUpperInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.processStringAUpper_aroundBody86((String)state[0], (JoinPoint)state[1]);
   }
}
