/*
 * Around-closure that calls EMMessageRepository.ackMessageReadImpl with the repository, IMMessage
 * and JoinPoint held in slots 0 to 2 of its state, then returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;

public class ChatAdviceClosureA extends org.aspectj.runtime.internal.AroundClosure {
   public ChatAdviceClosureA(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EMMessageRepository.ackMessageReadImpl((EMMessageRepository)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
      return null;
   }
}
