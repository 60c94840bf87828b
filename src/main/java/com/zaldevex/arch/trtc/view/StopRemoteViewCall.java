/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.stopRemoteView_aroundBody96 with the
 * AnchorInfo captured in the closure state.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopRemoteViewCall extends AroundClosure {
    public StopRemoteViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity at 0, AnchorInfo at 1 and JoinPoint at 2.
        ZryTRTCBaseActivity.stopRemoteView_aroundBody96((ZryTRTCBaseActivity) state[0], (AnchorInfo) state[1], (JoinPoint) state[2]);
        return null;
    }
}
