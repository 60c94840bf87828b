/*
 * Closure that hands the room at state[0] and the JoinPoint at state[1] to
 * RentLiveRoom.getRoomState and returns that value to the advice.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveRoomState extends AroundClosure {
    public InvokeRentLiveRoomState(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return RentLiveRoom.getRoomState((RentLiveRoom) state[0], (JoinPoint) state[1]);
    }
}
