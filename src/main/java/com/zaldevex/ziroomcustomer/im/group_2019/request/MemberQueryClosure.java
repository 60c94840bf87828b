/*
 * Holds a GroupParam, callback and join point, and calls GroupRequester.sendCreateGroup with them
 * when the around advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import com.zaldevex.ziroomcustomer.im.group_2019.request.model.GroupParam;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;

import org.aspectj.lang.JoinPoint;

public class MemberQueryClosure extends org.aspectj.runtime.internal.AroundClosure {

    public MemberQueryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // All three slots are references, so no Conversions unboxing is needed; a wrong type
        // throws ClassCastException.
        GroupRequester.sendCreateGroup((GroupParam) state[0], (ServerCallBack) state[1], (JoinPoint) state[2]);
        return null;
    }
}
