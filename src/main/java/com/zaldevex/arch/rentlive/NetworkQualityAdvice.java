/*
 * Closure run by the around advice: it unpacks the aspect instance, a TRTCQuality value, an
 * untyped ArrayList and the join point, and calls RentTRTCDelegateAspect.onNetworkQualityBody,
 * returning null.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkQualityAdvice
        extends AroundClosure {
    public NetworkQualityAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onNetworkQualityBody((RentTRTCDelegateAspect) state[0], (TRTCCloudDef.TRTCQuality) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
        return null;
    }
}
