/*
 * AspectJ around-closure for IMConversationListEntity.delete. When advice proceeds, it passes slot
 * 0 (the entity) and slot 1 (the join point) to deleteInDao.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClosure2 extends AroundClosure {
    public DeleteClosure2(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMConversationListEntity.deleteInDao((IMConversationListEntity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
