/*
 * Around-advice closure that unpacks nine state slots (room, user id, user signature, stream id,
 * room id, two TXCloudVideoView values, an enter-live callback and the join point) and forwards
 * them unchanged to ZryTRTCLiveRoom.noopEnterLiveFull, returning null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopEnterLiveFull}.
 */
public class EnterLiveDualViewClosure extends AroundClosure {
    public EnterLiveDualViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot indexes 0 to 8 must match the order in which the creating code filled the state
        // array; a slot of the wrong type fails its cast with ClassCastException.
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String userId = (String) state[1];
        String userSig = (String) state[2];
        String streamId = (String) state[3];
        String roomId = (String) state[4];
        TXCloudVideoView videoView = (TXCloudVideoView) state[5];
        TXCloudVideoView audioView = (TXCloudVideoView) state[6];
        IMLVBLiveRoomListener.EnterLiveCallback callback = (IMLVBLiveRoomListener.EnterLiveCallback) state[7];
        JoinPoint joinPoint = (JoinPoint) state[8];
        ZryTRTCLiveRoom.noopEnterLiveFull(
                room, userId, userSig, streamId, roomId, videoView, audioView, callback, joinPoint
        );
        return null;
    }
}
