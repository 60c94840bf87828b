/*
 * Around-advice closure for ConversationTopRepository.save: run unpacks the repository,
 * conversation id, own role, other role and join point from state positions 0 to 4, calls
 * putTimestamp, and returns null for the void method.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopSaveClosure extends AroundClosure {
   public TopSaveClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ConversationTopRepository repository = (ConversationTopRepository)state[0];
      String conversationId = (String)state[1];
      String myRoleType = (String)state[2];
      String heRoleType = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      ConversationTopRepository.putTimestamp(repository, conversationId, myRoleType, heRoleType, joinPoint);
      return null;
   }
}
