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
        // TRTCLiveRoomImpl$4 error path; slots are receiver, boxed code, message and join point, in
        // that order.
        TRTCLiveRoomImpl$4.forwardError((TRTCLiveRoomImpl$4) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
