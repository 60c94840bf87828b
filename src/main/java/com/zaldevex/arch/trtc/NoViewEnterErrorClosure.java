/*
 * Around-advice closure that unboxes the error code from state slot 1 with Conversions.intValue,
 * reads the forwarder, message and join point from slots 0, 2 and 3, and passes them to
 * EnterRoomNoViewForwarder.invokeOnError.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for {@link EnterRoomNoViewForwarder#onError(int, String)}.
 */
public class NoViewEnterErrorClosure extends AroundClosure {
    public NoViewEnterErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterRoomNoViewForwarder forwarder = (EnterRoomNoViewForwarder) state[0];
        int code = Conversions.intValue(state[1]);
        String err = (String) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        EnterRoomNoViewForwarder.invokeOnError(forwarder, code, err, joinPoint);
        return null;
    }
}
