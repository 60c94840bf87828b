/*
 * Closure that passes the room at state[0] and the JoinPoint at state[1] to
 * RentLiveRoom.getLiveStatus and returns its result unchanged.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveStatus extends AroundClosure {
    public InvokeRentLiveStatus(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentLiveRoom.getLiveStatus((RentLiveRoom) state[0], (JoinPoint) state[1]);
    }
}
