/*
 * Resumes the _access$400 body for around advice and boxes its int result so run can return it as
 * Object.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure165 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure165(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the instance and the join point are read from state.
        return Conversions.intObject(MLVBLiveRoomImpl_V2._access$400_aroundBody164((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]));
    }
}
