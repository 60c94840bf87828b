/*
 * Closure run by the around advice: it unpacks the receiver, target object, method name, argument
 * array and join point from its state and calls TRTCLiveRoomImpl.callMethod, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallMethodAdvice
        extends AroundClosure {
    public CallMethodAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        TRTCLiveRoomImpl.callMethod((TRTCLiveRoomImpl) state[0], state[1], (String) state[2], (Object[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
