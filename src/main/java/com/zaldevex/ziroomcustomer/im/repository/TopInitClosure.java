/*
 * Around-advice closure for ConversationTopRepository.init: run passes the repository at state[0]
 * and the join point at state[1] to openPreferences, then returns null.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopInitClosure extends AroundClosure {
   public TopInitClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ConversationTopRepository repository = (ConversationTopRepository)state[0];
      JoinPoint joinPoint = (JoinPoint)state[1];
      ConversationTopRepository.openPreferences(repository, joinPoint);
      return null;
   }
}
