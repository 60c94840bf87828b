/*
 * Around-advice closure made by UserSigNoViewForwarder.onSuccess; run takes the forwarder,
 * signature and join point from slots 0 to 2 and calls invokeEnterRoom, so the room is entered
 * only if the advice proceeds.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of {@link UserSigNoViewForwarder#onSuccess(String)}.
 */
public class NoViewUserSigSuccessClosure extends AroundClosure {
    public NoViewUserSigSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserSigNoViewForwarder forwarder = (UserSigNoViewForwarder) state[0];
        String sig = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        UserSigNoViewForwarder.invokeEnterRoom(forwarder, sig, joinPoint);
        return null;
    }
}
