/*
 * Lets around advice resume the static TRTCLiveRoomImpl.invokeStatic. There is no receiver, so
 * slot 0 holds the join point itself.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeStaticNoArgClosure extends AroundClosure {
    public InvokeStaticNoArgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeStatic((JoinPoint) state[0]);
        return null;
    }
}
