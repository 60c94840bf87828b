/*
 * Lets around advice resume ZRLiveRoomDelegate's static onUserVideoAvailable form. Slot 2 is
 * unboxed with Conversions.booleanValue, so a null slot reaches the body as false and a
 * non-Boolean throws ClassCastException.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeStringBooleanClosure extends AroundClosure {
    public InvokeStringBooleanClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZryTRTCLiveRoom.ZRLiveRoomDelegate.onUserVideoAvailable((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
