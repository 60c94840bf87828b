/*
 * Replays an intercepted enterLive call with three strings and two video views: run reads the
 * eight-slot array kept by the constructor and forwards it, in slot order, to
 * RepairTRTCLiveRoom.enterLive.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original enterLive body with three strings and views.
 */
public class EnterLiveWithViewsAdvice extends AroundClosure {
    public EnterLiveWithViewsAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 to 3 are strings, 4 and 5 views, 6 the callback, 7 the join point.
        RepairTRTCLiveRoom.enterLive((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (TXCloudVideoView) state[4], (TXCloudVideoView) state[5],
                (IMLVBLiveRoomListener.EnterLiveCallback) state[6], (JoinPoint) state[7]);
        return null;
    }
}
