/*
 * Around-advice closure for ConversationTopRepository.update: state holds the repository,
 * conversation id, both role types, the boxed flag and the join point. run unboxes the flag with
 * Conversions.booleanValue and calls applyUpdate, which pins or unpins.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TopUpdateClosure extends AroundClosure {
   public TopUpdateClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ConversationTopRepository repository = (ConversationTopRepository)state[0];
      String conversationId = (String)state[1];
      String myRoleType = (String)state[2];
      String heRoleType = (String)state[3];
      boolean top = Conversions.booleanValue(state[4]);
      JoinPoint joinPoint = (JoinPoint)state[5];
      ConversationTopRepository.applyUpdate(repository, conversationId, myRoleType, heRoleType, top, joinPoint);
      return null;
   }
}
