/*
 * Around-closure that returns, as is, whatever EMMessageRepository.getMessageImpl gives for the
 * stored repository, String id and JoinPoint.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

public class ChatAdviceClosureB extends org.aspectj.runtime.internal.AroundClosure {
   public ChatAdviceClosureB(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return EMMessageRepository.getMessageImpl((EMMessageRepository)state[0], (String)state[1], (JoinPoint)state[2]);
   }
}
