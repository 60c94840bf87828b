/*
 * Replays an intercepted enterLive call with four strings, two video views and a callback: the
 * array stored by the constructor is unpacked by fixed slot order and handed to
 * RepairTRTCLiveRoom.enterLive.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original enterLive body with four strings and views.
 */
public class EnterLiveFullAdvice extends AroundClosure {
    public EnterLiveFullAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // run ignores its os parameter and reads the constructor's array; a shorter array or a
        // wrongly typed slot throws at the casts.
        Object[] state = this.state;
        RepairTRTCLiveRoom.enterLive((RepairTRTCLiveRoom) state[0], (String) state[1], (String) state[2],
                (String) state[3], (String) state[4],
                (TXCloudVideoView) state[5], (TXCloudVideoView) state[6],
                (IMLVBLiveRoomListener.EnterLiveCallback) state[7], (JoinPoint) state[8]);
        return null;
    }
}
