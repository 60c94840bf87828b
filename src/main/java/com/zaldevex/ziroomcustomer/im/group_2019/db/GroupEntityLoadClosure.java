/*
 * AspectJ around closure: run passes the DAO, entity and join point from state[0] to state[2] to
 * IMGroupEntityDao.doGetKey and returns its result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEntityLoadClosure extends AroundClosure {

    public GroupEntityLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupEntityDao.doGetKey((IMGroupEntityDao) this.state[0], (IMGroupEntity) this.state[1], (JoinPoint) this.state[2]);
    }
}
