/*
 * AspectJ around closure: when the advice proceeds, run passes state[0] as the entity and state[1]
 * as the join point to IMGroupEntity.updateInDao and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDaoThirdClosure extends AroundClosure {

    public GroupDaoThirdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntity.updateInDao((IMGroupEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
