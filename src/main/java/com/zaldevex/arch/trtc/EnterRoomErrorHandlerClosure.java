/*
 * Around-advice closure that unboxes an int from state slot 1, takes an EnterRoomViewForwarder, a
 * string and the join point from slots 0, 2 and 3, and passes all four to
 * EnterRoomViewForwarder.onErrorBody, returning null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure that runs {@link EnterRoomViewForwarder#forwardError}.
 */
public class EnterRoomErrorHandlerClosure extends AroundClosure {
    public EnterRoomErrorHandlerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EnterRoomViewForwarder forwarder = (EnterRoomViewForwarder) state[0];
        int integer = Conversions.intValue(state[1]);
        String string = (String) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        EnterRoomViewForwarder.onErrorBody(forwarder, integer, string, joinPoint);
        return null;
    }
}
