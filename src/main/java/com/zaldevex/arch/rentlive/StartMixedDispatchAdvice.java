/*
 * Closure run by the around advice: it unpacks the aspect, two strings, a TRTCLiveUserInfo and the
 * join point in that order and calls RentTRTCDelegateAspect.onRecvRoomCustomMsgBody, returning
 * null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartMixedDispatchAdvice
        extends AroundClosure {
    public StartMixedDispatchAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onRecvRoomCustomMsgBody((RentTRTCDelegateAspect) state[0], (String) state[1], (String) state[2], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[3], (JoinPoint) state[4]);
        return null;
    }
}
