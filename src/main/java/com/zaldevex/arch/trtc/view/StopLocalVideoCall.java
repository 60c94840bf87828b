/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.stopLocalVideo_aroundBody86 for the
 * activity captured in the closure state.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopLocalVideoCall extends AroundClosure {
    public StopLocalVideoCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint.
        ZryTRTCBaseActivity.stopLocalVideo_aroundBody86((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
