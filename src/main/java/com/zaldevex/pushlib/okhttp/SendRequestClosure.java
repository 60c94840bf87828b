/*
 * Closure for OkHttpManager.sendReceipt; the state array carries the manager, PushChannel, String,
 * ReceiptState and join point in slots 0 to 4, and reordering them breaks the casts.
 */
package com.zaldevex.pushlib.okhttp;

import com.zaldevex.pushlib.core.PushChannel;
import com.zaldevex.pushlib.core.ReceiptState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SendRequestClosure extends AroundClosure {
   public SendRequestClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.sendReceipt((OkHttpManager)state[0], (PushChannel)state[1], (String)state[2], (ReceiptState)state[3], (JoinPoint)state[4]);
      return null;
   }
}
