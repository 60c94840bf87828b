/*
 * Around-advice closure that reads the room, four strings (userId, userSig, roomId, title), a
 * start-live callback and the join point from state slots 0 to 6 and passes them to
 * ZryTRTCLiveRoom.startLiveSigNoVideo, returning null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#startLiveSigNoVideo}.
 */
public class StartLiveByIdClosure extends AroundClosure {
    public StartLiveByIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Every slot is cast to the type the target parameter expects; a state array built in
        // another order fails here with ClassCastException.
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String userId = (String) state[1];
        String userSig = (String) state[2];
        String roomId = (String) state[3];
        String title = (String) state[4];
        IMLVBLiveRoomListener.StartLiveCallback callback = (IMLVBLiveRoomListener.StartLiveCallback) state[5];
        JoinPoint joinPoint = (JoinPoint) state[6];
        ZryTRTCLiveRoom.startLiveSigNoVideo(
                room, userId, userSig, roomId, title, callback, joinPoint
        );
        return null;
    }
}
