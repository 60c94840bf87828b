/*
 * Replays an intercepted startLive call with a string, an int and two video views: run reads the
 * seven-slot array kept by the constructor and forwards it in order to
 * RepairTRTCLiveRoom.startLive.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs the original startLive body with an int argument and views.
 */
public class StartLiveIntViewsAdvice extends AroundClosure {
    public StartLiveIntViewsAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 2 is unboxed to int; slots 3 and 4 are cast to views, slot 5 to the callback.
        RepairTRTCLiveRoom.startLive((RepairTRTCLiveRoom) state[0], (String) state[1],
                Conversions.intValue(state[2]), (TXCloudVideoView) state[3], (TXCloudVideoView) state[4],
                (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
