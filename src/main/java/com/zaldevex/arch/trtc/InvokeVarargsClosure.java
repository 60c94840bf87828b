/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeVarargs. Slot 1 is passed uncast as an Object,
 * slot 2 as a String, and slot 3 as an Object[].
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeVarargsClosure extends AroundClosure {
    public InvokeVarargsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeVarargs((TRTCLiveRoomImpl) state[0], state[1], (String) state[2], (Object[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
