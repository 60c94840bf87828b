/*
 * Closure that calls the startLive overload taking four strings and a StartLiveCallback, reading
 * the room from state[0] and the JoinPoint from state[6]; nothing is returned.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveStartLiveFour extends AroundClosure {
    public InvokeRentLiveStartLiveFour(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentLiveRoom.startLive((RentLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
