/*
 * Around-closure that runs CecMessageImpl.applyAttributes on the stored Message, Map and
 * JoinPoint. The Map is cast raw, so its key and value types are not checked here.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class MessageMapAdviceClosureI extends org.aspectj.runtime.internal.AroundClosure {
   public MessageMapAdviceClosureI(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CecMessageImpl.applyAttributes((Message)state[0], (Map)state[1], (JoinPoint)state[2]);
      return null;
   }
}
