/*
 * Holds the arguments for GroupRequester.sendUpdateMember, called when the around advice proceeds;
 * run discards the result and returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberRoleClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberRoleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, String, boxed int, GroupMember, ServerCallBack, JoinPoint; a
        // reference in the wrong slot throws ClassCastException.
        GroupRequester.sendUpdateMember((String) state[0], (String) state[1], Conversions.intValue(state[2]), (GroupMember) state[3], (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
