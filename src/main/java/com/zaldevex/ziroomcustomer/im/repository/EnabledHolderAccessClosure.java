/*
 * Around-advice closure whose run takes the join point from state[0] and returns what
 * ConversationTemplateRepository.ConversationTemplateRepositoryHolder.getInstance7 gives for it.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnabledHolderAccessClosure extends AroundClosure {
   public EnabledHolderAccessClosure(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      return ConversationTemplateRepository.ConversationTemplateRepositoryHolder.getInstance7((JoinPoint)state[0]);
   }
}
