/*
 * Around-advice closure that forwards the room, a URL string, an enter-live callback and the join
 * point from state slots 0 to 3 to ZryTRTCLiveRoom.noopEnterLiveUrl and returns null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopEnterLiveUrl}.
 */
public class EnterLiveListenerClosure extends AroundClosure {
    public EnterLiveListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String url = (String) state[1];
        IMLVBLiveRoomListener.EnterLiveCallback callback = (IMLVBLiveRoomListener.EnterLiveCallback) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        // Runs only when the around advice proceeds, so the advice can skip or wrap this call.
        ZryTRTCLiveRoom.noopEnterLiveUrl(room, url, callback, joinPoint);
        return null;
    }
}
