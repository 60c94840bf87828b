/*
 * Lets around advice resume TRTCLiveRoomImpl.reset using the receiver in slot 0 and the join point
 * in slot 1, returning null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoomResetClosure extends AroundClosure {
    public RoomResetClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.reset((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
