/*
 * Holds the arguments of a GroupRequester.sendGetGroups call, made when the around advice
 * proceeds; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberInviteClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberInviteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, boxed int, List, two boxed ints, ServerCallBack, JoinPoint; the
        // packer must match it.
        GroupRequester.sendGetGroups((String) state[0], Conversions.intValue(state[1]), (List) state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (ServerCallBack) state[5], (JoinPoint) state[6]);
        return null;
    }
}
