/*
 * Around-advice closure made by UserSigForwarder.onSuccess: run reads the forwarder, the signature
 * and the join point from slots 0 to 2 and calls invokeEnterRoom, which enters the room with that
 * signature.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure of {@link UserSigForwarder#onSuccess(String)}.
 */
public class UserSigSuccessClosure extends AroundClosure {
    public UserSigSuccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserSigForwarder forwarder = (UserSigForwarder) state[0];
        String sig = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        UserSigForwarder.invokeEnterRoom(forwarder, sig, joinPoint);
        return null;
    }
}
