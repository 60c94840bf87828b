/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeF. It uses two state slots, receiver then join
 * point, ignores the args passed to run, and returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeFOnlyClosure extends AroundClosure {
    public InvokeFOnlyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeF((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
