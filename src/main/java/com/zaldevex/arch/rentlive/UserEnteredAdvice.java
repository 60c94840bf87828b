/*
 * Closure run by the around advice that passes the aspect, a string and the join point from its
 * state to RentTRTCDelegateAspect.onFirstVideoFrameBody, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserEnteredAdvice
        extends AroundClosure {
    public UserEnteredAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onFirstVideoFrameBody((RentTRTCDelegateAspect) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
