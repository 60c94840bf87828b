/*
 * Holds the arguments of one GroupRequester.sendDeleteGroup call, so a proceed from around advice
 * makes that call.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberAddClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberAddClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The packer must fill the slots in this order: String, String, boxed int, ServerCallBack,
        // JoinPoint.
        GroupRequester.sendDeleteGroup((String) state[0], (String) state[1], Conversions.intValue(state[2]), (ServerCallBack) state[3], (JoinPoint) state[4]);
        return null;
    }
}
