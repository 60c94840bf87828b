/*
 * Around-closure that calls CecMessageImpl.applyStringAttribute with the stored Message, two
 * Strings and JoinPoint. The Strings keep their slot order, 1 then 2, so swapping them when
 * packing changes the call.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import org.aspectj.lang.JoinPoint;

public class MessageStringAdviceClosureJ extends org.aspectj.runtime.internal.AroundClosure {
   public MessageStringAdviceClosureJ(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CecMessageImpl.applyStringAttribute((Message)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
