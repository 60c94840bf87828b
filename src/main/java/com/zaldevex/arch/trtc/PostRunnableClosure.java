/*
 * Lets around advice resume TRTCLiveRoomImpl.post. Slot 1 must hold a Runnable or the cast throws
 * ClassCastException before post runs.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostRunnableClosure extends AroundClosure {
    public PostRunnableClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.post((TRTCLiveRoomImpl) state[0], (Runnable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
