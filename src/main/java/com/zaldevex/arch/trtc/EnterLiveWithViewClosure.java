/*
 * Around-advice closure that unpacks the room, an app id, a boxed int version, two
 * TXCloudVideoView values, a start-live callback and the join point from state slots 0 to 6 and
 * calls ZryTRTCLiveRoom.noopStartLiveStream with them, returning null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopStartLiveStream}.
 */
public class EnterLiveWithViewClosure extends AroundClosure {
    public EnterLiveWithViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String appId = (String) state[1];
        // Slot 2 holds the version boxed as an Object; Conversions.intValue restores the int that
        // the target method takes.
        int version = Conversions.intValue(state[2]);
        TXCloudVideoView videoView = (TXCloudVideoView) state[3];
        TXCloudVideoView audioView = (TXCloudVideoView) state[4];
        IMLVBLiveRoomListener.StartLiveCallback callback = (IMLVBLiveRoomListener.StartLiveCallback) state[5];
        JoinPoint joinPoint = (JoinPoint) state[6];
        ZryTRTCLiveRoom.noopStartLiveStream(
                room, appId, version, videoView, audioView, callback, joinPoint
        );
        return null;
    }
}
