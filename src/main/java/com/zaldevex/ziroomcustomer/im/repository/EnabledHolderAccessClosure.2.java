package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Returns the holder's instance for the around advice. Its state holds only the join point.
 */
public class EnabledHolderAccessClosure extends AroundClosure {
    public EnabledHolderAccessClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // getInstance7 is static and ignores the join point, so no repository is captured here.
        return ConversationTemplateRepository.ConversationTemplateRepositoryHolder.getInstance7((JoinPoint)state[0]);
    }
}
