/*
 * Around-closure that returns CecMessageImpl.resolveMessageType for the stored Message, passing
 * the stored JoinPoint as the second argument and ignoring run's args.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import org.aspectj.lang.JoinPoint;

public class MessageResultClosureL extends org.aspectj.runtime.internal.AroundClosure {
   public MessageResultClosureL(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return CecMessageImpl.resolveMessageType((Message)state[0], (JoinPoint)state[1]);
   }
}
