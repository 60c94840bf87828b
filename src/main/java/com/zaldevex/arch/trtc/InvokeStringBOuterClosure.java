/*
 * Lets around advice resume ZRLiveRoomDelegate's static onFirstVideoFrame form, casting slot 0 to
 * the receiver and slot 1 to String and passing slot 2 as the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringBOuterClosure extends AroundClosure {
    public InvokeStringBOuterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onFirstVideoFrame((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
