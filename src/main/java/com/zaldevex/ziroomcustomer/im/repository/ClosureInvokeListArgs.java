/*
 * Around-advice closure that passes the raw List in state slot 0 and the join point in slot 1 to
 * ConversationListRepository.sortConversationsByTime, returning null since the target is void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureInvokeListArgs extends AroundClosure {
    public ClosureInvokeListArgs(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationListRepository.sortConversationsByTime((List) state[0],(JoinPoint)state[1]);
        return null;
    }
}
