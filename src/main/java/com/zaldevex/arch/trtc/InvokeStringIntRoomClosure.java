/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeStringInt. The slots are receiver, string,
 * boxed int and join point; Conversions.intValue maps a null slot to 0 before the call.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeStringIntRoomClosure extends AroundClosure {
    public InvokeStringIntRoomClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeStringInt((TRTCLiveRoomImpl) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
