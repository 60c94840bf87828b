/*
 * Keeps ten slots for a GroupRequester.sendUpdateGroupProfile call, made when the around advice
 * proceeds; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberProfileClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberProfileClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, String, boxed int, four Strings, boxed int, ServerCallBack,
        // JoinPoint; the packer must match it exactly.
        GroupRequester.sendUpdateGroupProfile((String) state[0], (String) state[1], Conversions.intValue(state[2]), (String) state[3], (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), (ServerCallBack) state[8], (JoinPoint) state[9]);
        return null;
    }
}
