/*
 * Resumes the _access$200 body for around advice with the captured instance and join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure161 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure161(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // No cast is applied to the return, so any reference result passes through.
        Object[] state = this.state;
        return MLVBLiveRoomImpl_V2._access$200_aroundBody160((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
    }
}
