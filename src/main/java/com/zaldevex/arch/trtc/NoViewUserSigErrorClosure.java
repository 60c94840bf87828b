/*
 * Around-advice closure made by UserSigNoViewForwarder.onError: it unboxes the code in slot 1 and
 * calls invokeOnError with the forwarder, code, message and join point, which reports the failure
 * to the start-live callback.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure of {@link UserSigNoViewForwarder#onError(int, String)}.
 */
public class NoViewUserSigErrorClosure extends AroundClosure {
    public NoViewUserSigErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserSigNoViewForwarder forwarder = (UserSigNoViewForwarder) state[0];
        int code = Conversions.intValue(state[1]);
        String err = (String) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        UserSigNoViewForwarder.invokeOnError(forwarder, code, err, joinPoint);
        return null;
    }
}
