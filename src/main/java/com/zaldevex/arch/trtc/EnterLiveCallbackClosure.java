/*
 * Around-advice closure: its run reads the room, three strings, an enter-live callback and the
 * join point from state slots 0 to 5 and passes them, in that order, to
 * ZryTRTCLiveRoom.noopEnterLiveToken, then returns null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopEnterLiveToken}.
 */
public class EnterLiveCallbackClosure extends AroundClosure {
    public EnterLiveCallbackClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String userId = (String) state[1];
        String userSig = (String) state[2];
        String roomId = (String) state[3];
        IMLVBLiveRoomListener.EnterLiveCallback callback = (IMLVBLiveRoomListener.EnterLiveCallback) state[4];
        JoinPoint joinPoint = (JoinPoint) state[5];
        // The call runs only when the around advice proceeds into this closure.
        ZryTRTCLiveRoom.noopEnterLiveToken(
                room, userId, userSig, roomId, callback, joinPoint
        );
        return null;
    }
}
