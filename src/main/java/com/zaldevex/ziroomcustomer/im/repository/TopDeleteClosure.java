/*
 * Around-advice closure for ConversationTopRepository.delete: run reads the repository,
 * conversation id, own and other role type and join point from state positions 0 to 4, the order
 * delete packs them, and calls removeEntry.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopDeleteClosure extends AroundClosure {
   public TopDeleteClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ConversationTopRepository repository = (ConversationTopRepository)state[0];
      String conversationId = (String)state[1];
      String myRoleType = (String)state[2];
      String heRoleType = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      ConversationTopRepository.removeEntry(repository, conversationId, myRoleType, heRoleType, joinPoint);
      return null;
   }
}
