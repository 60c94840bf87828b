/*
 * Closure that calls OkHttpManager.getHandler with the captured manager and join point, and hands
 * its result back to the advice.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadClosure extends AroundClosure {
   public LoadClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OkHttpManager.getHandler((OkHttpManager)state[0], (JoinPoint)state[1]);
   }
}
