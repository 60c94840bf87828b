/*
 * Closure for the startLive overload with a string, an int and a callback: state holds the room,
 * the string, a boxed int, a StartLiveCallback and the JoinPoint, and run unboxes the int and
 * returns null.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeRentLiveStartLiveIntCallback extends AroundClosure {
    public InvokeRentLiveStartLiveIntCallback(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentLiveRoom.startLive((RentLiveRoom) state[0], (String) state[1], Conversions.intValue(state[2]), (IMLVBLiveRoomListener.StartLiveCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
