/*
 * Lets around advice resume TRTCLiveRoomImpl.invokeLong. The slots are receiver, boxed long
 * (unboxed with Conversions.longValue) and join point. run ignores its args and returns null.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeLongOnlyClosure extends AroundClosure {
    public InvokeLongOnlyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TRTCLiveRoomImpl.invokeLong((TRTCLiveRoomImpl) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
