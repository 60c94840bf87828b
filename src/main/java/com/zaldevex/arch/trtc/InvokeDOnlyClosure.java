/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeD. The state carries only the receiver and the
 * join point, and run returns null whatever args it receives.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeDOnlyClosure extends AroundClosure {
    public InvokeDOnlyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeD((TRTCLiveRoomImpl) state[0], (JoinPoint) state[1]);
        return null;
    }
}
