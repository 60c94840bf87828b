/*
 * Around-advice closure for ConversationTopRepository.clear: run takes the repository from
 * state[0] and the join point from state[1], calls clearEntries, and returns null since clear is
 * void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopClearClosure extends AroundClosure {
   public TopClearClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ConversationTopRepository repository = (ConversationTopRepository)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      ConversationTopRepository.clearEntries(repository, joinPoint);
      return null;
   }
}
