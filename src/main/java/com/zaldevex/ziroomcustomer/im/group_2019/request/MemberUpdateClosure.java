/*
 * Holds the arguments for GroupRequester.sendGetMembers, called when the around advice proceeds;
 * run returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberUpdateClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberUpdateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, String, three boxed ints, ServerCallBack, JoinPoint; each int goes
        // through Conversions.intValue.
        GroupRequester.sendGetMembers((String) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (ServerCallBack) state[5], (JoinPoint) state[6]);
        return null;
    }
}
