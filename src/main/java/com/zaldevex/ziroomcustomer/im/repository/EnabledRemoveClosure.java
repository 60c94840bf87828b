/*
 * Around-advice closure for building a key: run unpacks the repository, conversation id, both role
 * types and join point from state, in that order, and returns the string from
 * ConversationTemplateRepository.buildKey.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnabledRemoveClosure extends AroundClosure {
   public EnabledRemoveClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ConversationTemplateRepository repository = (ConversationTemplateRepository)state[0];
      String conversationId = (String)state[1];
      String myRoleType = (String)state[2];
      String heRoleType = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      return ConversationTemplateRepository.buildKey(repository, conversationId, myRoleType, heRoleType, joinPoint);
   }
}
