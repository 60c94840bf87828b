/*
 * Around-closure that passes the Message and JoinPoint from its state to
 * CecMessageImpl.resolveDirect and returns that result to the advice.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import org.aspectj.lang.JoinPoint;

public class MessageResultClosureO extends org.aspectj.runtime.internal.AroundClosure {
   public MessageResultClosureO(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return CecMessageImpl.resolveDirect((Message)state[0], (JoinPoint)state[1]);
   }
}
