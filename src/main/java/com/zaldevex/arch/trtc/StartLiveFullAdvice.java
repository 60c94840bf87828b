/*
 * Replays an intercepted startLive call with four strings and two video views: the constructor
 * keeps a nine-slot array, and run casts each slot in order before calling
 * RepairTRTCLiveRoom.startLive.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original startLive body with four strings and views.
 */
public class StartLiveFullAdvice extends AroundClosure {
    public StartLiveFullAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Views occupy slots 5 and 6, the callback slot 7, the join point slot 8.
        RepairTRTCLiveRoom.startLive((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (String) state[4],
                (TXCloudVideoView) state[5], (TXCloudVideoView) state[6],
                (IMLVBLiveRoomListener.StartLiveCallback) state[7], (JoinPoint) state[8]);
        return null;
    }
}
