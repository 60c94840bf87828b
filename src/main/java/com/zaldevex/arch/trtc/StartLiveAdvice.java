/*
 * Replays an intercepted startLive call: run unpacks the stored seven-slot array, room first and
 * join point last, and passes four strings and a StartLiveCallback to
 * RepairTRTCLiveRoom.startLive.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original startLive body with four string arguments.
 */
public class StartLiveAdvice extends AroundClosure {
    public StartLiveAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 to 4 must be strings, 5 the callback.
        RepairTRTCLiveRoom.startLive((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (String) state[4],
                (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
