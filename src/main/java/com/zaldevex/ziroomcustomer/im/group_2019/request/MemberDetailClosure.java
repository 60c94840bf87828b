/*
 * Stores eleven slots for GroupRequester.sendUpdateGroup; proceeding from around advice makes that
 * call and yields null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberDetailClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberDetailClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, String, boxed int, four Strings, boxed int, String, ServerCallBack,
        // JoinPoint; the packer must match it exactly.
        GroupRequester.sendUpdateGroup((String) state[0], (String) state[1], Conversions.intValue(state[2]), (String) state[3], (String) state[4], (String) state[5], (String) state[6], Conversions.intValue(state[7]), (String) state[8], (ServerCallBack) state[9], (JoinPoint) state[10]);
        return null;
    }
}
