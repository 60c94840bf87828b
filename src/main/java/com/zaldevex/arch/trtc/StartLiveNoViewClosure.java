/*
 * Around-advice closure that takes the room, four strings (userId, userSig, roomId, streamId), a
 * start-live callback and the join point from slots 0 to 6 and calls
 * ZryTRTCLiveRoom.noopStartLiveUserToken with them, returning null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopStartLiveUserToken}.
 */
public class StartLiveNoViewClosure extends AroundClosure {
    public StartLiveNoViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String userId = (String) state[1];
        String userSig = (String) state[2];
        String roomId = (String) state[3];
        String streamId = (String) state[4];
        IMLVBLiveRoomListener.StartLiveCallback callback = (IMLVBLiveRoomListener.StartLiveCallback) state[5];
        JoinPoint joinPoint = (JoinPoint) state[6];
        // roomId from slot 3 is passed before streamId from slot 4; both are strings, so a mix-up
        // at creation would not fail a cast.
        ZryTRTCLiveRoom.noopStartLiveUserToken(
                room, userId, userSig, roomId, streamId, callback, joinPoint
        );
        return null;
    }
}
