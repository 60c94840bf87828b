package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeNestedIntStringJoinClosure extends AroundClosure {
    public InvokeNestedIntStringJoinClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // ForwarderFour error path; slots are receiver, boxed code, message and join point, in
        // that order.
        ForwarderFour.forwardError((ForwarderFour) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
