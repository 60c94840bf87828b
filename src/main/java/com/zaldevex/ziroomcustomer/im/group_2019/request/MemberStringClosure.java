/*
 * Holds four Strings, a callback and a join point for GroupRequester.sendGetUserInfo, called when
 * the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;

public class MemberStringClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No slot is unboxed; each slot is cast to its reference type in order.
        GroupRequester.sendGetUserInfo((String) state[0], (String) state[1], (String) state[2], (String) state[3], (ServerCallBack) state[4], (JoinPoint) state[5]);
        return null;
    }
}
