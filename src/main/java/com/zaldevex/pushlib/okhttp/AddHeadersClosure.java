/*
 * Closure whose run ignores its arguments and forwards captured state (a ReceivedReceiptCallback,
 * a String and a join point) to that callback's static reportFailure.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddHeadersClosure extends AroundClosure {
   public AddHeadersClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.ReceivedReceiptCallback.reportFailure((OkHttpManager.ReceivedReceiptCallback)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
