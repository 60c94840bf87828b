package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original enterLive body with a single string argument.
 */
public class EnterLiveSingleAdvice extends AroundClosure {
    public EnterLiveSingleAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Four slots: room, one string, EnterLiveCallback, join point. This selects the enterLive
        // overload without views.
        RepairTRTCLiveRoom.enterLive((RepairTRTCLiveRoom) state[0], (String) state[1],
                (IMLVBLiveRoomListener.EnterLiveCallback) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
