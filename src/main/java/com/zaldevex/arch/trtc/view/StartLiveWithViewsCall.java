/*
 * Lets AspectJ around advice proceed into ZryTRTCAnchorActivity.startLive_aroundBody10, the
 * overload taking four Strings, two TXCloudVideoView instances, a StartLiveCallback and a boolean.
 */
package com.zaldevex.arch.trtc.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StartLiveWithViewsCall extends AroundClosure {
    public StartLiveWithViewsCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Strings fill slots 1 to 4, the views 5 and 6, the callback 7, the boxed boolean 8 and
        // the JoinPoint 9.
        ZryTRTCAnchorActivity.startLive_aroundBody10((ZryTRTCAnchorActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (TXCloudVideoView) state[5], (TXCloudVideoView) state[6], (IMLVBLiveRoomListener.StartLiveCallback) state[7], Conversions.booleanValue(state[8]), (JoinPoint) state[9]);
        return null;
    }
}
