/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeInt. It casts slot 0 to the receiver, unboxes
 * slot 1 with Conversions.intValue, and passes slot 2 as the join point; it returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeIntRoomClosure extends AroundClosure {
    public InvokeIntRoomClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeInt((TRTCLiveRoomImpl) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
