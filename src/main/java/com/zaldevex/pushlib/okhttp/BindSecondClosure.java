/*
 * Closure that replays UnBindTokenCallback.reportFailure; run discards its own arguments and reads
 * the callback, failure String and join point from state captured at construction.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindSecondClosure extends AroundClosure {
   public BindSecondClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.UnBindTokenCallback.reportFailure((OkHttpManager.UnBindTokenCallback)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
