/*
 * Replays an intercepted enterLive call: the constructor keeps the argument array as closure
 * state, and run casts its six slots in order, room first and join point last, into
 * RepairTRTCLiveRoom.enterLive.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original enterLive body with three string arguments.
 */
public class EnterLiveAdvice extends AroundClosure {
    public EnterLiveAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        RepairTRTCLiveRoom.enterLive((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3],
                (IMLVBLiveRoomListener.EnterLiveCallback) state[4], (JoinPoint) state[5]);
        // Always null, so proceeding yields no value.
        return null;
    }
}
