/*
 * Around-closure that returns CecMessageImpl.buildEMMessage for the stored String, MessageBean and
 * JoinPoint, passing the built value back through run's Object result.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import org.aspectj.lang.JoinPoint;

public class StringAdviceClosureE extends org.aspectj.runtime.internal.AroundClosure {
   public StringAdviceClosureE(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return CecMessageImpl.buildEMMessage((String)state[0], (MessageBean)state[1], (JoinPoint)state[2]);
   }
}
