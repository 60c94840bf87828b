/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeStringBoolean. The slots are receiver, string,
 * boxed boolean and join point; the boolean is unboxed before the call, and a null slot becomes
 * false.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeStringBooleanRoomClosure extends AroundClosure {
    public InvokeStringBooleanRoomClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeStringBoolean((TRTCLiveRoomImpl) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
