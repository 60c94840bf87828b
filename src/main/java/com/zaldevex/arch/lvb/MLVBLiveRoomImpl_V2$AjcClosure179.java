/*
 * Resumes the _access$1400 body for around advice and boxes its int result, since run must return
 * an Object.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure179 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure179(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A body result of 3 leaves run as an Integer holding 3.
        return Conversions.intObject(MLVBLiveRoomImpl_V2._access$1400_aroundBody178((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]));
    }
}
