/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeString, taking the receiver, a string and the
 * join point from slots 0 to 2. It returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringOnlyClosure extends AroundClosure {
    public InvokeStringOnlyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeString((TRTCLiveRoomImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
