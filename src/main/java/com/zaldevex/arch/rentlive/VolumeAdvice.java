/*
 * Closure run by the around advice: it unpacks the aspect, an untyped ArrayList, a boxed int and
 * the join point, and calls RentTRTCDelegateAspect.onUserVoiceVolumeBody, returning null.
 */
package com.zaldevex.arch.rentlive;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VolumeAdvice
        extends AroundClosure {
    public VolumeAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onUserVoiceVolumeBody((RentTRTCDelegateAspect) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
