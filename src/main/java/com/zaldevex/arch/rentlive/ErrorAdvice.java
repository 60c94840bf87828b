/*
 * Closure run by the around advice: it unpacks the aspect instance, a boxed int code, a message
 * string and the join point, and calls RentTRTCDelegateAspect.onWarningBody.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ErrorAdvice
        extends AroundClosure {
    public ErrorAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onWarningBody((RentTRTCDelegateAspect) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
