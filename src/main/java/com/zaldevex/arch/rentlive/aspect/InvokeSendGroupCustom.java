/*
 * Around-advice closure that calls IMRoomServiceImpl.sendGroupCustomMessageImpl with the service,
 * a String, an int, a RoomInfoCallback and the join point.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.arch.rentlive.LiveCallbacks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeSendGroupCustom extends AroundClosure {
    public InvokeSendGroupCustom(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int sits boxed in slot 2 and is unboxed by Conversions.intValue before the call.
        IMRoomServiceImpl.sendGroupCustomMessageImpl((IMRoomServiceImpl) state[0], (String) state[1], Conversions.intValue(state[2]), (LiveCallbacks.RoomInfoCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
