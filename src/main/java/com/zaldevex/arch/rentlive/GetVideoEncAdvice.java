/*
 * Closure run by the around advice: it unboxes the int in slot 1 and returns whatever
 * TRTCLiveRoomImpl.getVideoEncParam yields, so the aspect receives that value rather than null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetVideoEncAdvice
        extends AroundClosure {
    public GetVideoEncAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        return TRTCLiveRoomImpl.getVideoEncParam((TRTCLiveRoomImpl) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
