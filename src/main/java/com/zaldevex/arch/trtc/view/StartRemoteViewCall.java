/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.startRemoteView_aroundBody94 with an
 * AnchorInfo and a PlayCallback from the closure state.
 */
package com.zaldevex.arch.trtc.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartRemoteViewCall extends AroundClosure {
    public StartRemoteViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity at 0, AnchorInfo at 1, PlayCallback at 2 and JoinPoint at 3;
        // StartRemoteViewWithViewCall handles the view-taking overload.
        ZryTRTCBaseActivity.startRemoteView_aroundBody94((ZryTRTCBaseActivity) state[0], (AnchorInfo) state[1], (IMLVBLiveRoomListener.PlayCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
