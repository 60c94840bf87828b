/*
 * Around-closure that passes its stored EMMessage and JoinPoint to
 * EMMessageRepository.getChatTypeImpl and returns that result to the advice.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import org.aspectj.lang.JoinPoint;

public class SendDispatchClosureF extends org.aspectj.runtime.internal.AroundClosure {
   public SendDispatchClosureF(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EMMessageRepository.getChatTypeImpl((EMMessage)state[0], (JoinPoint)state[1]);
   }
}
