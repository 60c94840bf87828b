/*
 * Resumes the _access$900 body for around advice, and state holds just the instance and the join
 * point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure173 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure173(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns nothing, hence the null below.
        MLVBLiveRoomImpl_V2._access$900_aroundBody172((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
