/*
 * Replays an intercepted startLive call taking a string and an int: run unpacks the stored
 * five-slot array and calls RepairTRTCLiveRoom.startLive with the callback and join point.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the original startLive body with an int argument.
 */
public class StartLiveIntAdvice extends AroundClosure {
    public StartLiveIntAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 2, since the array holds objects but the target takes
        // an int.
        RepairTRTCLiveRoom.startLive((RepairTRTCLiveRoom) state[0], (String) state[1],
                Conversions.intValue(state[2]),
                (IMLVBLiveRoomListener.StartLiveCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
