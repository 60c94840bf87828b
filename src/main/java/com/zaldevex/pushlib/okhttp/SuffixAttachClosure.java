/*
 * Closure that forwards a captured ReadReceiptCallback, its String success value and the join
 * point to ReadReceiptCallback.reportSuccess, returning null to the advice.
 */
package com.zaldevex.pushlib.okhttp;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SuffixAttachClosure extends AroundClosure {
   public SuffixAttachClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.ReadReceiptCallback.reportSuccess((OkHttpManager.ReadReceiptCallback)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
