package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeNestedIntStringClosure extends AroundClosure {
    public InvokeNestedIntStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Error forward for TRTCLiveRoomImpl$1; the error code is boxed in slot 1 and unboxed before the
        // call.
        TRTCLiveRoomImpl$1.forwardError((TRTCLiveRoomImpl$1) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
