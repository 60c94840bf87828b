/*
 * Around-closure that returns CecMessageImpl.readStringAttribute for the stored Message, two
 * Strings and JoinPoint, handing the result back to the advice that invoked run.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import org.aspectj.lang.JoinPoint;

public class MessageStringResultClosureK extends org.aspectj.runtime.internal.AroundClosure {
   public MessageStringResultClosureK(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return CecMessageImpl.readStringAttribute((Message)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
   }
}
