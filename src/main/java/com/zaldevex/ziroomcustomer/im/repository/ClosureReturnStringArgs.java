/*
 * Around-advice closure that calls ConversationListRepository.queryConversationExt with the
 * repository, one string and the join point from state, and returns its result as is.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureReturnStringArgs extends AroundClosure {
    public ClosureReturnStringArgs(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationListRepository.queryConversationExt((ConversationListRepository) state[0],(String) state[1],(JoinPoint)state[2]);
    }
}
