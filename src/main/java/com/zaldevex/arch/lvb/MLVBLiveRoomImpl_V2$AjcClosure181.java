/*
 * Resumes the _access$1600 body for around advice using the captured instance and join point, and
 * passes its result back unchanged.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure181 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure181(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MLVBLiveRoomImpl_V2._access$1600_aroundBody180((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
    }
}
