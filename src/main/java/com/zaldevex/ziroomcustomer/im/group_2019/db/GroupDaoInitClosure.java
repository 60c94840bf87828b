/*
 * AspectJ around closure: when the advice proceeds, run hands IMGroupEntity.attachDaoSession the
 * entity, DaoSession2 and join point from state[0], state[1] and state[2], then returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import com.zaldevex.ziroomcustomer.im.db.DaoSession2;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDaoInitClosure extends AroundClosure {

    public GroupDaoInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntity.attachDaoSession((IMGroupEntity) this.state[0], (DaoSession2) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
