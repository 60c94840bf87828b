/*
 * Keeps the arguments of a GroupRequester.sendTop call and makes it when the around advice
 * proceeds, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberFlagClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberFlagClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds a boxed boolean, which Conversions.booleanValue turns back into a
        // primitive; the other slots are String, String, int, ServerCallBack, JoinPoint.
        GroupRequester.sendTop((String) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
