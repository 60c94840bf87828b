/*
 * AspectJ around closure: run calls IMGroupEntityDao.doHasKey on the DAO and entity in state[0]
 * and state[1] with the join point in state[2], boxing the boolean so the advice can return it as
 * an Object.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupEntityCheckClosure extends AroundClosure {

    public GroupEntityCheckClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(IMGroupEntityDao.doHasKey((IMGroupEntityDao) this.state[0], (IMGroupEntity) this.state[1],
                (JoinPoint) this.state[2]));
    }
}
