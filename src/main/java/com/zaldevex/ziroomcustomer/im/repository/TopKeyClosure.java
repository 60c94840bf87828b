/*
 * Around-advice closure for ConversationTopRepository.getKey: run unpacks the repository,
 * conversation id, both role types and join point in the order getKey stores them, and returns the
 * comma-joined key from buildKey.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopKeyClosure extends AroundClosure {
   public TopKeyClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ConversationTopRepository repository = (ConversationTopRepository)state[0];
      String conversationId = (String)state[1];
      String myRoleType = (String)state[2];
      String heRoleType = (String)state[3];
      JoinPoint joinPoint = (JoinPoint)state[4];
      return ConversationTopRepository.buildKey(repository, conversationId, myRoleType, heRoleType, joinPoint);
   }
}
