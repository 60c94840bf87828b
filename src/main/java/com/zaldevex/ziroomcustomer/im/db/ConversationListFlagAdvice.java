/*
 * Closure that runs IMConversationListEntityDao.hasKeyBody for the aspect and boxes its boolean
 * with Conversions.booleanObject, because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationListFlagAdvice extends AroundClosure {
    public ConversationListFlagAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is DAO, entity, JoinPoint; the args parameter of run is ignored.
        return Conversions.booleanObject(IMConversationListEntityDao.hasKeyBody((IMConversationListEntityDao) state[0], (IMConversationListEntity) state[1], (JoinPoint) state[2]));
    }
}
