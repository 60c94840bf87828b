/*
 * Around-closure that returns EMMessageRepository.getStatusImpl for the EMMessage and JoinPoint
 * held in slots 0 and 1 of its state.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import org.aspectj.lang.JoinPoint;

public class SendDispatchClosureD extends org.aspectj.runtime.internal.AroundClosure {
   public SendDispatchClosureD(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EMMessageRepository.getStatusImpl((EMMessage)state[0], (JoinPoint)state[1]);
   }
}
