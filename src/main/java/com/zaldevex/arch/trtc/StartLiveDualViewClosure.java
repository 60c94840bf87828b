/*
 * Around-advice closure that unpacks nine state slots (the room, four strings, two
 * TXCloudVideoView values, a start-live callback and the join point) and forwards them in slot
 * order to ZryTRTCLiveRoom.noopStartLiveFull, returning null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopStartLiveFull}.
 */
public class StartLiveDualViewClosure extends AroundClosure {
    public StartLiveDualViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String userId = (String) state[1];
        String sig = (String) state[2];
        String streamId = (String) state[3];
        String roomId = (String) state[4];
        TXCloudVideoView videoView = (TXCloudVideoView) state[5];
        TXCloudVideoView audioView = (TXCloudVideoView) state[6];
        IMLVBLiveRoomListener.StartLiveCallback callback = (IMLVBLiveRoomListener.StartLiveCallback) state[7];
        JoinPoint joinPoint = (JoinPoint) state[8];
        // Slots 5 and 6 go out as the sixth and seventh arguments, so swapping them where the
        // state is built swaps the two views.
        ZryTRTCLiveRoom.noopStartLiveFull(
                room, userId, sig, streamId, roomId, videoView, audioView, callback, joinPoint
        );
        return null;
    }
}
