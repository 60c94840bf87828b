/*
 * AspectJ around closure: when the advice proceeds, run passes state[0] as the entity and state[1]
 * as the join point to IMGroupEntity.deleteFromDao and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupDaoFirstClosure extends AroundClosure {

    public GroupDaoFirstClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntity.deleteFromDao((IMGroupEntity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
