/*
 * Stores the arguments for GroupRequester.sendGetMembersMore; proceeding from around advice makes
 * that call and yields null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberRangeClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberRangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, String, boxed int, boxed long, two boxed ints, ServerCallBack,
        // JoinPoint; slot 3 needs longValue, not intValue.
        GroupRequester.sendGetMembersMore((String) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.longValue(state[3]), Conversions.intValue(state[4]), Conversions.intValue(state[5]), (ServerCallBack) state[6], (JoinPoint) state[7]);
        return null;
    }
}
