/*
 * Replays an intercepted enterLive call with one string and two video views: run unpacks the
 * stored six-slot array in order and forwards it to RepairTRTCLiveRoom.enterLive.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original enterLive body with one string and views.
 */
public class EnterLiveViewsAdvice extends AroundClosure {
    public EnterLiveViewsAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The two views sit in slots 2 and 3, between the string and the callback.
        RepairTRTCLiveRoom.enterLive((RepairTRTCLiveRoom) state[0], (String) state[1],
                (TXCloudVideoView) state[2], (TXCloudVideoView) state[3],
                (IMLVBLiveRoomListener.EnterLiveCallback) state[4], (JoinPoint) state[5]);
        return null;
    }
}
