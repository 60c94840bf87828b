/*
 * Around-advice closure created by EnterRoomNoViewForwarder.onSuccess; its run takes the forwarder
 * and join point from slots 0 and 1 and calls invokeOnSuccess, which hands success to the
 * start-live callback.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure to {@link EnterRoomNoViewForwarder#onSuccess()}.
 */
public class NoViewEnterSuccessClosure extends AroundClosure {
    public NoViewEnterSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterRoomNoViewForwarder forwarder = (EnterRoomNoViewForwarder) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        EnterRoomNoViewForwarder.invokeOnSuccess(forwarder, joinPoint);
        return null;
    }
}
