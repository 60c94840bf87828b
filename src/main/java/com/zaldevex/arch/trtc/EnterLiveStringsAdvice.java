/*
 * Replays an intercepted enterLive call: run unpacks the stored seven-slot array and passes four
 * strings, the callback and the join point to RepairTRTCLiveRoom.enterLive.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original enterLive body with four string arguments.
 */
public class EnterLiveStringsAdvice extends AroundClosure {
    public EnterLiveStringsAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 to 4 are strings, 5 the callback, 6 the join point; any other order fails the
        // casts.
        RepairTRTCLiveRoom.enterLive((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (String) state[4],
                (IMLVBLiveRoomListener.EnterLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
