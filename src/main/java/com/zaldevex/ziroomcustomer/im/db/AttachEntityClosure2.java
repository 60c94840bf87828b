/*
 * AspectJ around-closure that, when advice proceeds, replays
 * IMConversationListEntityDao.attachEntity and returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttachEntityClosure2 extends AroundClosure {
    public AttachEntityClosure2(Object[] v) {
        super(v);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots are positional: 0 the DAO, 1 the entity, 2 the join point. Whoever builds
        // the array must keep this order or the casts fail.
        IMConversationListEntityDao.attachEntity((IMConversationListEntityDao) state[0],
                (IMConversationListEntity) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
