/*
 * AspectJ around closure: run calls IMGroupMemberDaoImpl.doCount with the impl and group id from
 * state[0] and state[1], and boxes the long result; IMGroupMemberDaoImpl.count unboxes it again.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupMemberCountClosure extends AroundClosure {

    public GroupMemberCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.longObject(
                IMGroupMemberDaoImpl.doCount((IMGroupMemberDaoImpl) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]));
    }
}
