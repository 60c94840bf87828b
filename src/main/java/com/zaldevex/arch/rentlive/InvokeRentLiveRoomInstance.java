/*
 * Closure holding just a JoinPoint at state[0]; run returns whatever the static
 * RentLiveRoom.getRoomInstance gives for it.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveRoomInstance extends AroundClosure {
    public InvokeRentLiveRoomInstance(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return RentLiveRoom.getRoomInstance((JoinPoint) this.state[0]);
    }
}
