/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity.startLive_aroundBody12, the
 * overload taking a String, an int, two TXCloudVideoView instances and a StartLiveCallback.
 */
package com.zaldevex.arch.trtc.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartLiveWithQualityCall extends AroundClosure {
    public StartLiveWithQualityCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity at 0, String at 1, boxed int at 2, views at 3 and 4, callback at
        // 5 and JoinPoint at 6.
        ZryTRTCAnchorActivity.startLive_aroundBody12((ZryTRTCAnchorActivity) state[0], (String) state[1], Conversions.intValue(state[2]), (TXCloudVideoView) state[3], (TXCloudVideoView) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
