/*
 * AspectJ closure that lets the aspect proceed into
 * IMConversationListEntityDao.updateKeyAfterInsertBody and hands that method's result back from
 * run.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ConversationListByIdAdvice extends AroundClosure {
    public ConversationListByIdAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The values come from the constructor's array, not from run's args, in the order DAO,
        // entity, boxed long and JoinPoint; Conversions.longValue unboxes the third element.
        return IMConversationListEntityDao.updateKeyAfterInsertBody((IMConversationListEntityDao) state[0], (IMConversationListEntity) state[1], Conversions.longValue(state[2]), (JoinPoint) state[3]);
    }
}
