/*
 * Lets around advice resume TRTCLiveRoomImpl$1.forwardSuccess with the receiver, the string in
 * slot 1 and the join point. Its error path uses InvokeNestedIntStringClosure.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeNestedStringClosure extends AroundClosure {
    public InvokeNestedStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl$1.forwardSuccess((TRTCLiveRoomImpl$1) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
