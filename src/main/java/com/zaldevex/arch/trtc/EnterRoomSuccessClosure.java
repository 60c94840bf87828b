/*
 * Around-advice closure whose run pulls the EnterRoomForwarder and join point from state slots 0
 * and 1 and calls EnterRoomForwarder.invokeOnSuccess, so the success relay happens only when the
 * advice proceeds.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of {@link EnterRoomForwarder#onSuccess()}.
 */
public class EnterRoomSuccessClosure extends AroundClosure {
    public EnterRoomSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterRoomForwarder forwarder = (EnterRoomForwarder) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        EnterRoomForwarder.invokeOnSuccess(forwarder, joinPoint);
        return null;
    }
}
