package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeNestedFiveClosure extends AroundClosure {
    public InvokeNestedFiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // TRTCLiveRoomImpl$5 success with no payload; state is the forwarder followed by its join
        // point.
        TRTCLiveRoomImpl$5.forwardSuccess((TRTCLiveRoomImpl$5) state[0], (JoinPoint) state[1]);
        return null;
    }
}
