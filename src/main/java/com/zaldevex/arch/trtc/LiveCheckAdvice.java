package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the original checkLive body and boxes its int result.
 */
public class LiveCheckAdvice extends AroundClosure {
    public LiveCheckAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // This is the only closure here with a result. Slot 2 is unboxed to boolean, and the int
        // result is reboxed for the caller.
        return Conversions.intObject(RepairTRTCLiveRoom.checkLive((RepairTRTCLiveRoom) state[0], (String) state[1],
                Conversions.booleanValue(state[2]), (String) state[3], (JoinPoint) state[4]));
    }
}
