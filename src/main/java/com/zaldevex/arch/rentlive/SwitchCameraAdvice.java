/*
 * Closure run by the around advice: it calls TRTCLiveRoomImpl.switchCamera and boxes the boolean
 * result with Conversions.booleanObject, because run must hand an Object back to the aspect.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SwitchCameraAdvice
        extends AroundClosure {
    public SwitchCameraAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        boolean switched = TRTCLiveRoomImpl.switchCamera((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return Conversions.booleanObject(switched);
    }
}
