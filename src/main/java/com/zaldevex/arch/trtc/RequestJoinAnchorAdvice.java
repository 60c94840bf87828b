/*
 * Replays an intercepted requestJoinAnchor call: the constructor keeps a four-slot array, and run
 * casts room, string, callback and join point from it in that order before calling the static
 * target.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original requestJoinAnchor body.
 */
public class RequestJoinAnchorAdvice extends AroundClosure {
    public RequestJoinAnchorAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Returns null afterwards; the callback in slot 2 is simply passed through.
        RepairTRTCLiveRoom.requestJoinAnchor((RepairTRTCLiveRoom) state[0], (String) state[1],
                (IMLVBLiveRoomListener.RequestJoinAnchorCallback) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
