/*
 * Closure run by the around advice: it unboxes the int in slot 1 and calls
 * RentTRTCDelegateAspect.onExitRoomBody with the aspect from slot 0 and the join point, returning
 * null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetVideoEncParamAdvice
        extends AroundClosure {
    public SetVideoEncParamAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onExitRoomBody((RentTRTCDelegateAspect) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
