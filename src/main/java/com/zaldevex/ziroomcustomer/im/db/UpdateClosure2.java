/*
 * AspectJ around-closure for IMConversationListEntity.update. When advice proceeds, it passes slot
 * 0 (the entity) and slot 1 (the join point) to updateInDao.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateClosure2 extends AroundClosure {
    public UpdateClosure2(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMConversationListEntity.updateInDao((IMConversationListEntity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
