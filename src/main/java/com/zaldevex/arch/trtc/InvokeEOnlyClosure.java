/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeE, passing the receiver from slot 0 and the
 * join point from slot 1. The proceed value it yields is always null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeEOnlyClosure extends AroundClosure {
    public InvokeEOnlyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeE((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
