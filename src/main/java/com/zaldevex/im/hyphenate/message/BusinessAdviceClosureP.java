/*
 * Around-closure whose run hands its stored CecMessageImpl, two Strings and JoinPoint to
 * CecMessageImpl.removeMessage2, ignoring run's own args and returning null.
 */
package com.zaldevex.im.hyphenate.message;

import org.aspectj.lang.JoinPoint;

public class BusinessAdviceClosureP extends org.aspectj.runtime.internal.AroundClosure {
   public BusinessAdviceClosureP(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CecMessageImpl.removeMessage2((CecMessageImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
