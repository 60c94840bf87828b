/*
 * Holds the arguments for GroupRequester.sendAddToGroups, which proceeding from around advice
 * calls; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberFilterClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberFilterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, boxed int, GroupMember, List, ServerCallBack, JoinPoint; a reference
        // in the wrong slot throws ClassCastException.
        GroupRequester.sendAddToGroups((String) state[0], Conversions.intValue(state[1]), (GroupMember) state[2], (List) state[3], (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
