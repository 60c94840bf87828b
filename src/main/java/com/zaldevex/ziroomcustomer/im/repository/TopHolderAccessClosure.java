/*
 * Around-advice closure for the top repository's holder access: run returns the singleton from
 * getInstanceBody, using the join point stored at state[0].
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopHolderAccessClosure extends AroundClosure {
   public TopHolderAccessClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return ConversationTopRepository.ConversationTopRepositoryHolder.getInstanceBody((JoinPoint)state[0]);
   }
}
