/*
 * AspectJ around closure: run calls IMGroupEntityDao.doUpdateKeyAfterInsert with the DAO, the
 * entity, the boxed value in state[2] unboxed to long, and the join point, returning that call's
 * result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupEntityKeyClosure extends AroundClosure {

    public GroupEntityKeyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupEntityDao.doUpdateKeyAfterInsert((IMGroupEntityDao) this.state[0], (IMGroupEntity) this.state[1], Conversions.longValue(this.state[2]),
                (JoinPoint) this.state[3]);
    }
}
