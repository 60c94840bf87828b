/*
 * Closure run by the around advice: it unpacks the room, three strings, a StartMixedCallback and
 * the join point in that order and calls TRTCLiveRoomImpl.startMixed, returning null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartMixedAdvice
        extends AroundClosure {
    public StartMixedAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.startMixed((TRTCLiveRoomImpl) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.StartMixedCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
