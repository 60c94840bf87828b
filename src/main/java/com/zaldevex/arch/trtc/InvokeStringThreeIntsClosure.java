/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeStringThreeInts. Its six slots are receiver,
 * string, three boxed ints in call order, and the join point; each int is unboxed separately.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeStringThreeIntsClosure extends AroundClosure {
    public InvokeStringThreeIntsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeStringThreeInts((TRTCLiveRoomImpl) state[0], (String) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
