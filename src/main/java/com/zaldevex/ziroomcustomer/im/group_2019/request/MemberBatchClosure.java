/*
 * Stores the arguments for GroupRequester.sendDeleteAdmin; proceeding from around advice makes
 * that call and yields null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import java.util.List;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MemberBatchClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberBatchClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order: String, String, boxed int, raw List, ServerCallBack, JoinPoint; a wrong type
        // throws ClassCastException.
        GroupRequester.sendDeleteAdmin((String) state[0], (String) state[1], Conversions.intValue(state[2]), (List) state[3], (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
