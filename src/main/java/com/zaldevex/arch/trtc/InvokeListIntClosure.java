/*
 * Lets around advice resume ZRLiveRoomDelegate's static onUserVoiceVolume form. Slot 1 is cast to
 * a raw ArrayList, so its element type is not checked here; after it come the unboxed int from
 * slot 2 and the join point.
 */
package com.zaldevex.arch.trtc;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeListIntClosure extends AroundClosure {
    public InvokeListIntClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onUserVoiceVolume((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
