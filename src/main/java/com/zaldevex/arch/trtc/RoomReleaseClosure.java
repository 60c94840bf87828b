/*
 * Lets around advice resume TRTCLiveRoomImpl.release. The state holds only the receiver and join
 * point, and the args passed to run are ignored.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoomReleaseClosure extends AroundClosure {
    public RoomReleaseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.release((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
