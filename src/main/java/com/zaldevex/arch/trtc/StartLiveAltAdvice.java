/*
 * Replays an intercepted startLiveAlt call by unpacking the constructor's seven-slot array in
 * order, room, four strings, callback, join point, and calling RepairTRTCLiveRoom.startLiveAlt.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original startLiveAlt body.
 */
public class StartLiveAltAdvice extends AroundClosure {
    public StartLiveAltAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The os argument to run is never read.
        RepairTRTCLiveRoom.startLiveAlt((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (String) state[4],
                (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
