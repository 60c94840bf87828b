/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeStringC with three slots (receiver, string,
 * join point). The args passed to run are ignored.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStringCRoomClosure extends AroundClosure {
    public InvokeStringCRoomClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeStringC((TRTCLiveRoomImpl) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
