/*
 * Around-advice closure that forwards the room, four strings (sdkAppId, userId, url, roomId), a
 * start-live callback and the join point from slots 0 to 6 to ZryTRTCLiveRoom.noopStartLiveSig,
 * returning null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopStartLiveSig}.
 */
public class StopLiveClosure extends AroundClosure {
    public StopLiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String sdkAppId = (String) state[1];
        String userId = (String) state[2];
        String url = (String) state[3];
        String roomId = (String) state[4];
        IMLVBLiveRoomListener.StartLiveCallback callback = (IMLVBLiveRoomListener.StartLiveCallback) state[5];
        JoinPoint joinPoint = (JoinPoint) state[6];
        // Runs only when the around advice proceeds; the four strings are passed in slot order 1
        // to 4.
        ZryTRTCLiveRoom.noopStartLiveSig(
                room, sdkAppId, userId, url, roomId, callback, joinPoint
        );
        return null;
    }
}
