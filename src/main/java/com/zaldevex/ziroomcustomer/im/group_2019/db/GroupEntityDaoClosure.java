/*
 * AspectJ around closure: run passes the DAO, entity and join point from state[0], state[1] and
 * state[2] to IMGroupEntityDao.doAttachEntity and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupEntityDaoClosure extends AroundClosure {

    public GroupEntityDaoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntityDao.doAttachEntity((IMGroupEntityDao) this.state[0], (IMGroupEntity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
