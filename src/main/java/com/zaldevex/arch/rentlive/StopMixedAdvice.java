/*
 * Closure run by the around advice: it unpacks the room, three strings, a StopMixedCallback and
 * the join point in that order and calls TRTCLiveRoomImpl.stopMixed, returning null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopMixedAdvice
        extends AroundClosure {
    public StopMixedAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.stopMixed((TRTCLiveRoomImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.StopMixedCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
