/*
 * Around-advice closure that calls ConversationListRepository.insertConversation with the
 * repository, entity and join point held in state slots 0 to 2, and returns null because the
 * target returns nothing.
 */
package com.zaldevex.ziroomcustomer.im.repository;

import com.zaldevex.ziroomcustomer.im.db.IMConversationListEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClosureInvokeRecord extends AroundClosure {
    public ClosureInvokeRecord(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationListRepository.insertConversation((ConversationListRepository) state[0],(IMConversationListEntity) state[1],(JoinPoint)state[2]);
        return null;
    }
}
