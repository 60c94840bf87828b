/*
 * Lets around advice resume TRTCLiveRoomImpl$5.forwardError. run ignores the args array it is
 * given and returns null, so the advice's proceed call for this join point always yields null.
 * Slot casts fail with ClassCastException if the layout shifts.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeNestedFiveIntStringClosure extends AroundClosure {
    public InvokeNestedFiveIntStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // TRTCLiveRoomImpl$5 error path, same layout as TRTCLiveRoomImpl$4's: receiver, boxed code, message,
        // join point.
        TRTCLiveRoomImpl$5.forwardError((TRTCLiveRoomImpl$5) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
