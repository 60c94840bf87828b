/*
 * Lets around advice resume TRTCLiveRoomImpl.init with the receiver and join point from slots 0
 * and 1, and returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoomInitClosure extends AroundClosure {
    public RoomInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.init((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
