/*
 * Stores the arguments of a GroupRequester.sendAddMuteMembers call, made when the around advice
 * proceeds; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberTimeClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberTimeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: String, String, boxed int, List, boxed long, ServerCallBack, JoinPoint; slot 4 is
        // unboxed with longValue.
        GroupRequester.sendAddMuteMembers((String) state[0], (String) state[1], Conversions.intValue(state[2]), (List) state[3], Conversions.longValue(state[4]), (ServerCallBack) state[5], (JoinPoint) state[6]);
        return null;
    }
}
