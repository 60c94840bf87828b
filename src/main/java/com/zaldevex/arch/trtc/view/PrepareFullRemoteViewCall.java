/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.prepareFullRemoteView_aroundBody70
 * for the activity captured in the closure state.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrepareFullRemoteViewCall extends AroundClosure {
    public PrepareFullRemoteViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must hold the activity and slot 1 the JoinPoint.
        ZryTRTCBaseActivity.prepareFullRemoteView_aroundBody70((ZryTRTCBaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
