/*
 * Closure run by the around advice that calls EnterRoomStartPublishCallback.notifySuccess with the
 * callback and join point from its state, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RoomStartAdvice
        extends AroundClosure {
    public RoomStartAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        EnterRoomStartPublishCallback.notifySuccess((EnterRoomStartPublishCallback) state[0], (JoinPoint) state[1]);
        return null;
    }
}
