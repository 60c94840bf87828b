/*
 * Around-closure that returns, unchanged, whatever EMMessageRepository.getDirectImpl gives for the
 * stored EMMessage and JoinPoint, ignoring run's args.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import org.aspectj.lang.JoinPoint;

public class SendDispatchClosureE extends org.aspectj.runtime.internal.AroundClosure {
   public SendDispatchClosureE(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EMMessageRepository.getDirectImpl((EMMessage)state[0], (JoinPoint)state[1]);
   }
}
