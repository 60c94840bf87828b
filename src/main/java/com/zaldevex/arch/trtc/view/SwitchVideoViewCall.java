/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.switchVideoView_aroundBody68 for the
 * activity captured in the closure state.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchVideoViewCall extends AroundClosure {
    public SwitchVideoViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint.
        ZryTRTCBaseActivity.switchVideoView_aroundBody68((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
