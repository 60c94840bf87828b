/*
 * AspectJ around closure: run calls IMGroupMemberDaoImpl.doInsert with the impl, member entity and
 * join point from state[0], state[1] and state[2], and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupMemberInsertClosure extends AroundClosure {

    public GroupMemberInsertClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupMemberDaoImpl.doInsert((IMGroupMemberDaoImpl) this.state[0], (IMGroupMemberEntity) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
