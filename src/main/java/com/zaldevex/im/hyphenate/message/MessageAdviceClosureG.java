/*
 * Around-closure that forwards its stored Message, IMMessage and JoinPoint to
 * CecMessageImpl.applyExtMap. A state array packed in another order fails with ClassCastException
 * when run.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;

public class MessageAdviceClosureG extends org.aspectj.runtime.internal.AroundClosure {
   public MessageAdviceClosureG(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CecMessageImpl.applyExtMap((Message)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
      return null;
   }
}
