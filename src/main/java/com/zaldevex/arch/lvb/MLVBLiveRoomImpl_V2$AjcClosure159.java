/*
 * Resumes the _access$102 body for around advice with the captured instance, a long and the join
 * point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure159 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure159(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A boxed 5 in slot one arrives as 5L, and the long result is boxed again because run
        // returns Object.
        return Conversions.longObject(MLVBLiveRoomImpl_V2._access$102_aroundBody158((MLVBLiveRoomImpl_V2) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]));
    }
}
