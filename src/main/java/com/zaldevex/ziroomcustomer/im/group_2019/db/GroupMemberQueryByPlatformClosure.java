/*
 * AspectJ around closure: run calls IMGroupMemberDaoImpl.doQueryByPlatformId with the impl, group
 * id in state[1], platform id in state[2] and join point in state[3], and returns the entity.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMemberQueryByPlatformClosure extends AroundClosure {

    public GroupMemberQueryByPlatformClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupMemberDaoImpl.doQueryByPlatformId((IMGroupMemberDaoImpl) this.state[0], (String) this.state[1], (String) this.state[2],
                (JoinPoint) this.state[3]);
    }
}
