/*
 * Stores the arguments for GroupRequester.sendShield; proceeding from around advice makes the call
 * and yields null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberFlagSetClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberFlagSetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: String, String, boxed int, boxed boolean, ServerCallBack, JoinPoint; the
        // booleanValue and intValue conversions unbox them.
        GroupRequester.sendShield((String) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
