/*
 * Around-advice closure whose state holds only the join point, in slot 0; it passes it to
 * ConversationListRepository.ConversationListHolder.getInstance6 and returns the result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureReturnHolderSetter extends AroundClosure {
    public ClosureReturnHolderSetter(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationListRepository.ConversationListHolder.getInstance6((JoinPoint)state[0]);
    }
}
