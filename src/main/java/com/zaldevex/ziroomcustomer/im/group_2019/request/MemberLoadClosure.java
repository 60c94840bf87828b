/*
 * Stores the arguments of a GroupRequester.sendGetMemberInfo call; proceeding from around advice
 * makes it and yields null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberLoadClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, String, boxed int, List, ServerCallBack, JoinPoint; a mismatched
        // reference throws ClassCastException.
        GroupRequester.sendGetMemberInfo((String) state[0], (String) state[1], Conversions.intValue(state[2]), (List) state[3], (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
