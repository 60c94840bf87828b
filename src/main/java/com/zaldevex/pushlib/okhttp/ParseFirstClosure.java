/*
 * Closure that replays BindTokenCallback.reportFailure with the captured callback, failure String
 * and join point; the arguments given to run are ignored.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseFirstClosure extends AroundClosure {
   public ParseFirstClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.BindTokenCallback.reportFailure((OkHttpManager.BindTokenCallback)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
