/*
 * Closure that calls OkHttpManager.getContext with the captured manager and join point, returning
 * its result; run's own argument array is unused.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindClosure extends AroundClosure {
   public FindClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OkHttpManager.getContext((OkHttpManager)state[0], (JoinPoint)state[1]);
   }
}
