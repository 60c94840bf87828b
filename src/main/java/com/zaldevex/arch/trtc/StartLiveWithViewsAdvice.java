/*
 * Replays an intercepted startLive call with three strings plus preview and play views: run casts
 * the eight slots stored by the constructor in order and calls RepairTRTCLiveRoom.startLive.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original startLive body with preview and play views.
 */
public class StartLiveWithViewsAdvice extends AroundClosure {
    public StartLiveWithViewsAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 4 and 5 are views, 6 the callback, 7 the join point.
        RepairTRTCLiveRoom.startLive((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (TXCloudVideoView) state[4], (TXCloudVideoView) state[5],
                (IMLVBLiveRoomListener.StartLiveCallback) state[6], (JoinPoint) state[7]);
        return null;
    }
}
