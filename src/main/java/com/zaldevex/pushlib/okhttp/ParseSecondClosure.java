/*
 * Closure that replays BindTokenCallback.reportSuccess; the value in slot 1 is cast to String, so
 * any other type there fails with ClassCastException.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseSecondClosure extends AroundClosure {
   public ParseSecondClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.BindTokenCallback.reportSuccess((OkHttpManager.BindTokenCallback)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
