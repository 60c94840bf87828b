package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeNestedJoinPointClosure extends AroundClosure {
    public InvokeNestedJoinPointClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // TRTCLiveRoomImpl$4 success has no payload, so state holds only the forwarder and join point.
        TRTCLiveRoomImpl$4.forwardSuccess((TRTCLiveRoomImpl$4) state[0], (JoinPoint) state[1]);
        return null;
    }
}
