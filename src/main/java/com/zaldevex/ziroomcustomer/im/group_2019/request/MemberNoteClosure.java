/*
 * Holds the arguments for GroupRequester.sendChangeOwner, called when the around advice proceeds;
 * run returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberNoteClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberNoteClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are String, String, boxed int, String, ServerCallBack, JoinPoint, in that order.
        GroupRequester.sendChangeOwner((String) state[0], (String) state[1], Conversions.intValue(state[2]), (String) state[3], (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
