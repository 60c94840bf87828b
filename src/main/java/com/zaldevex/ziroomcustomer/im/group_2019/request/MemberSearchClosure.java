/*
 * Stores the arguments of a GroupRequester.sendGetGroupInfo call and makes it when the around
 * advice proceeds, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberSearchClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberSearchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots: String, boxed int, List, ServerCallBack, JoinPoint, in that order.
        GroupRequester.sendGetGroupInfo((String) state[0], Conversions.intValue(state[1]), (List) state[2], (ServerCallBack) state[3], (JoinPoint) state[4]);
        return null;
    }
}
