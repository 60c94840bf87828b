/*
 * Around-advice closure that calls ConversationListRepository.findIMConversation with the
 * repository, two strings and the join point from state, and returns its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureReturnTwoStrings extends AroundClosure {
    public ClosureReturnTwoStrings(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConversationListRepository.findIMConversation((ConversationListRepository)state[0],(String) state[1],(String) state[2],(JoinPoint)state[3]);
    }
}
