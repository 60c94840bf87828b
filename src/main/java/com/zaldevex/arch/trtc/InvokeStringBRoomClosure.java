/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeStringB with the receiver, the string from slot
 * 1 and the join point from slot 2. It returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringBRoomClosure extends AroundClosure {
    public InvokeStringBRoomClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeStringB((TRTCLiveRoomImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
