/*
 * AspectJ around closure: when the advice proceeds, run passes state[0] as the entity and state[1]
 * as the join point to IMGroupEntity.refreshFromDao and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDaoSecondClosure extends AroundClosure {

    public GroupDaoSecondClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntity.refreshFromDao((IMGroupEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
