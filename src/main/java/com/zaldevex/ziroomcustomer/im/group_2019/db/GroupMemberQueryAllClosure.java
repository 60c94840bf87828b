/*
 * AspectJ around closure: run calls IMGroupMemberDaoImpl.doQueryAll with the impl, group id and
 * join point from state[0] to state[2], and returns the list.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMemberQueryAllClosure extends AroundClosure {

    public GroupMemberQueryAllClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupMemberDaoImpl.doQueryAll((IMGroupMemberDaoImpl) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
    }
}
