/*
 * Closure run by the around advice that passes the aspect, a string and the join point from its
 * state to RentTRTCDelegateAspect.onAnchorExitBody, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartRemoteViewAdvice
        extends AroundClosure {
    public StartRemoteViewAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onAnchorExitBody((RentTRTCDelegateAspect) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
