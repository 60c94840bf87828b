/*
 * Closure run by the around advice that calls UserSigEnterRoomCallback.startEnterRoom with the
 * callback, a string argument and the join point from its state.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RemoteJoinAdvice
        extends AroundClosure {
    public RemoteJoinAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        UserSigEnterRoomCallback.startEnterRoom((UserSigEnterRoomCallback) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
