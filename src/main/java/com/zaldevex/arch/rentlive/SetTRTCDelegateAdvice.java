/*
 * Closure run by the around advice: it unpacks the aspect, a string, a TRTCLiveUserInfo and the
 * join point, and calls RentTRTCDelegateAspect.onRecvRoomTextMsgBody, returning null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTRTCDelegateAdvice
        extends AroundClosure {
    public SetTRTCDelegateAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        RentTRTCDelegateAspect.onRecvRoomTextMsgBody((RentTRTCDelegateAspect) state[0], (String) state[1], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[2], (JoinPoint) state[3]);
        return null;
    }
}
