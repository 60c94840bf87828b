/*
 * Closure run by the around advice: it unpacks the aspect, a string, a boxed boolean and the join
 * point, and calls RentTRTCDelegateAspect.onUserVideoAvailableBody, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetRemoteMuteAdvice
        extends AroundClosure {
    public SetRemoteMuteAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onUserVideoAvailableBody((RentTRTCDelegateAspect) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
