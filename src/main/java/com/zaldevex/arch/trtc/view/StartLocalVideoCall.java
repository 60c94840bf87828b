/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.startLocalVideo_aroundBody84, the
 * overload without parameters, for the captured activity.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartLocalVideoCall extends AroundClosure {
    public StartLocalVideoCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the activity and slot 1 the JoinPoint.
        ZryTRTCBaseActivity.startLocalVideo_aroundBody84((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
