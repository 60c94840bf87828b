/*
 * Around-advice closure that calls ConversationListRepository.insertConversationExt with the
 * repository, two strings, an entity and the join point from state slots 0 to 4, and returns null
 * since the target is void.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureInvokeWithRecord extends AroundClosure {
    public ClosureInvokeWithRecord(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationListRepository.insertConversationExt((ConversationListRepository) state[0],(String) state[1],(String) state[2],(IMConversationListEntity) state[3],(JoinPoint)state[4]);
        return null;
    }
}
