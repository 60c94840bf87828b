/*
 * Replays an intercepted startLiveOther call: run unpacks the stored seven-slot array, room, four
 * strings, callback and join point, and calls RepairTRTCLiveRoom.startLiveOther.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original startLiveOther body.
 */
public class StartLiveOtherAdvice extends AroundClosure {
    public StartLiveOtherAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Nothing from the call is returned; run yields null.
        RepairTRTCLiveRoom.startLiveOther((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (String) state[4],
                (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
