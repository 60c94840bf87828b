/*
 * Around-closure that returns the result of CecMessageImpl.resolveStatus for the Message in slot
 * 0, with the JoinPoint from slot 1.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import org.aspectj.lang.JoinPoint;

public class MessageResultClosureN extends org.aspectj.runtime.internal.AroundClosure {
   public MessageResultClosureN(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return CecMessageImpl.resolveStatus((Message)state[0], (JoinPoint)state[1]);
   }
}
