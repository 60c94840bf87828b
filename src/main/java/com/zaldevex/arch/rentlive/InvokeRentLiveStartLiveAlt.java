/*
 * Closure that unpacks a room, four strings, a StartLiveCallback and the JoinPoint from a
 * seven-slot state array and calls RentLiveRoom.startLiveAlt, returning null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveStartLiveAlt extends AroundClosure {
    public InvokeRentLiveStartLiveAlt(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The target is startLiveAlt, although the four-string startLive closure uses this same
        // seven-slot layout.
        RentLiveRoom.startLiveAlt((RentLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], (JoinPoint) state[6]);
        return null;
    }
}
