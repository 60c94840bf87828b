/*
 * Around-advice closure that passes the room, an app id string, an int version, a start-live
 * callback and the join point from state slots 0 to 4 to ZryTRTCLiveRoom.noopStartLiveStreamCb,
 * returning null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure that runs {@link ZryTRTCLiveRoom#noopStartLiveStreamCb}.
 */
public class EnterLiveNoViewClosure extends AroundClosure {
    public EnterLiveNoViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom room = (ZryTRTCLiveRoom) state[0];
        String appId = (String) state[1];
        // The state array holds only Objects, so the int arrives boxed and Conversions.intValue
        // turns it back into a primitive.
        int version = Conversions.intValue(state[2]);
        IMLVBLiveRoomListener.StartLiveCallback callback = (IMLVBLiveRoomListener.StartLiveCallback) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        ZryTRTCLiveRoom.noopStartLiveStreamCb(room, appId, version, callback, joinPoint);
        return null;
    }
}
