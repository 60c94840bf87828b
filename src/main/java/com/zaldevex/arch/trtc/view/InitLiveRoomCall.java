/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.initLiveRoom_aroundBody4 for the
 * activity captured in the closure state.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitLiveRoomCall extends AroundClosure {
    public InitLiveRoomCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint.
        ZryTRTCBaseActivity.initLiveRoom_aroundBody4((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
