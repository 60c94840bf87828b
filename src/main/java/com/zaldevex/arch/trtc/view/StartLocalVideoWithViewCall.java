/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.startLocalVideo_aroundBody82, the
 * overload taking a boolean and a TXCloudVideoView.
 */
package com.zaldevex.arch.trtc.view;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartLocalVideoWithViewCall extends AroundClosure {
    public StartLocalVideoWithViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity at 0, boxed boolean at 1 (unboxed by Conversions.booleanValue),
        // view at 2 and JoinPoint at 3.
        ZryTRTCBaseActivity.startLocalVideo_aroundBody82((ZryTRTCBaseActivity) state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView) state[2], (JoinPoint) state[3]);
        return null;
    }
}
