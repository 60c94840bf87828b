/*
 * Around-advice closure that reads the room, three strings (token, userId, roomId), two
 * TXCloudVideoView values, a start-live callback and the join point from slots 0 to 7 and passes
 * them to ZryTRTCLiveRoom.noopStartLiveTokenViews, returning null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopStartLiveTokenViews}.
 */
public class StartLiveWithViewsClosure2 extends AroundClosure {
    public StartLiveWithViewsClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        // Slots 1 to 3 are all strings, so the casts cannot catch them being filled in the wrong
        // order; only their position decides which parameter each becomes.
        String token = (String) state[1];
        String userId = (String) state[2];
        String roomId = (String) state[3];
        TXCloudVideoView videoView = (TXCloudVideoView) state[4];
        TXCloudVideoView audioView = (TXCloudVideoView) state[5];
        IMLVBLiveRoomListener.StartLiveCallback callback = (IMLVBLiveRoomListener.StartLiveCallback) state[6];
        JoinPoint joinPoint = (JoinPoint) state[7];
        ZryTRTCLiveRoom.noopStartLiveTokenViews(
                room, token, userId, roomId, videoView, audioView, callback, joinPoint
        );
        return null;
    }
}
