/*
 * Resumes the _access$1800 body for around advice, reading the instance and join point from state
 * and returning the body's reference result.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure185 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure185(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MLVBLiveRoomImpl_V2._access$1800_aroundBody184((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
    }
}
