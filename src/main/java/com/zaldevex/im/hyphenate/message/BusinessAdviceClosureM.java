/*
 * Around-closure that carries a CecMessageImpl, a String, a MessageBean and a JoinPoint in its
 * state array and passes them to CecMessageImpl.saveMessage2 when run.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import org.aspectj.lang.JoinPoint;

public class BusinessAdviceClosureM extends org.aspectj.runtime.internal.AroundClosure {
   public BusinessAdviceClosureM(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CecMessageImpl.saveMessage2((CecMessageImpl)state[0], (String)state[1], (MessageBean)state[2], (JoinPoint)state[3]);
      // The args parameter is ignored, and null is always returned to the advice.
      return null;
   }
}
