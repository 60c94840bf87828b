/*
 * Resumes the _access$1200 body for around advice from the captured instance and join point,
 * returning its reference result unchanged.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure175 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure175(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MLVBLiveRoomImpl_V2._access$1200_aroundBody174((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
    }
}
