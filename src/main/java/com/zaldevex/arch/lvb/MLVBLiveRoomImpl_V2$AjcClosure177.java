/*
 * Resumes the _access$1202 body for around advice with a captured RequestRoomPKCallback and
 * returns the body's result.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure177 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure177(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The callback cast accepts null, and any other type throws.
        return MLVBLiveRoomImpl_V2._access$1202_aroundBody176((MLVBLiveRoomImpl_V2) state[0], (IMLVBLiveRoomListener.RequestRoomPKCallback) state[1], (JoinPoint) state[2]);
    }
}
