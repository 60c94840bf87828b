/*
 * Closure that runs IMConversationListEntityDao.getKeyBody for the aspect and returns its result
 * unchanged from run.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationListUpdateAdvice extends AroundClosure {
    public ConversationListUpdateAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is DAO, entity, JoinPoint.
        return IMConversationListEntityDao.getKeyBody((IMConversationListEntityDao) state[0], (IMConversationListEntity) state[1], (JoinPoint) state[2]);
    }
}
