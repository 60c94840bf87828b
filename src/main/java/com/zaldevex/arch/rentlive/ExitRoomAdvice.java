/*
 * Closure run by the around advice that calls TRTCLiveRoomImpl.exitRoom with the room instance and
 * join point held in its state, then returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExitRoomAdvice
        extends AroundClosure {
    public ExitRoomAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.exitRoom((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
