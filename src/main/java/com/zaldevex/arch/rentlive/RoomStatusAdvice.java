/*
 * Closure run by the around advice: it unpacks a SelfInfoResultCallback, a boxed int code, a
 * message and the join point, and calls SelfInfoResultCallback.notifyError, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RoomStatusAdvice
        extends AroundClosure {
    public RoomStatusAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        SelfInfoResultCallback.notifyError((SelfInfoResultCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
