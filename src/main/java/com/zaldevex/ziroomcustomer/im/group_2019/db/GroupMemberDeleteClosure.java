/*
 * AspectJ around closure: run calls IMGroupMemberDaoImpl.doDelete with the impl, group id and join
 * point from state[0], state[1] and state[2], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMemberDeleteClosure extends AroundClosure {

    public GroupMemberDeleteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupMemberDaoImpl.doDelete((IMGroupMemberDaoImpl) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
