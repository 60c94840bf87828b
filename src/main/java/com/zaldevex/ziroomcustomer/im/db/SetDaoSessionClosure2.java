/*
 * AspectJ around-closure for __setDaoSession, passing slot 0 (the entity), slot 1 (the
 * DaoSession2, possibly null) and slot 2 (the join point) to attachDaoSession.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDaoSessionClosure2 extends AroundClosure {
    public SetDaoSessionClosure2(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMConversationListEntity.attachDaoSession((IMConversationListEntity) state[0],
                (DaoSession2) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
