/*
 * Closure that replays UnBindTokenCallback.reportResult from captured state; slot 1 is passed on
 * as a plain Object, so its value gets no cast here.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindFirstClosure extends AroundClosure {
   public BindFirstClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.UnBindTokenCallback.reportResult((OkHttpManager.UnBindTokenCallback)state[0], state[1], (JoinPoint)state[2]);
      return null;
   }
}
