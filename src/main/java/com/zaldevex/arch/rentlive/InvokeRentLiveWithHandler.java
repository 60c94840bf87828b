/*
 * Closure that passes a room, a LiveMessageData and a RoomInfoCallback, followed by the JoinPoint,
 * to RentLiveRoom.sendMessage, then returns null because that call is used only as a statement.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.rentlive.aspect.LiveMessageData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeRentLiveWithHandler extends AroundClosure {
    public InvokeRentLiveWithHandler(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RentLiveRoom.sendMessage((RentLiveRoom) state[0], (LiveMessageData) state[1], (LiveCallbacks.RoomInfoCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
