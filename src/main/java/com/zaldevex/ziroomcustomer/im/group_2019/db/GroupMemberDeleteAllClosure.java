/*
 * AspectJ around closure: run calls IMGroupMemberDaoImpl.doDeleteAll on the impl in state[0] with
 * the join point in state[1], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMemberDeleteAllClosure extends AroundClosure {

    public GroupMemberDeleteAllClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupMemberDaoImpl.doDeleteAll((IMGroupMemberDaoImpl) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
