/*
 * Closure run by the around advice that calls TRTCLiveRoomImpl.stopRemoteView with the room, a
 * string and the join point from its state, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopRemoteViewAdvice
        extends AroundClosure {
    public StopRemoteViewAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.stopRemoteView((TRTCLiveRoomImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
