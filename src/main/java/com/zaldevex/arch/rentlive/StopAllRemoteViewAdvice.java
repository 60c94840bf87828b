/*
 * Closure run by the around advice that calls TRTCLiveRoomImpl.stopAllRemoteView with the room and
 * join point held in its state, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopAllRemoteViewAdvice
        extends AroundClosure {
    public StopAllRemoteViewAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.stopAllRemoteView((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
