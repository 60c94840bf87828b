/*
 * Closure run by the around advice: it unboxes slot 1 as a long with Conversions.longValue and
 * calls RentTRTCDelegateAspect.onEnterRoomBody on the aspect in slot 0.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetLongAdvice
        extends AroundClosure {
    public SetLongAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onEnterRoomBody((RentTRTCDelegateAspect) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
