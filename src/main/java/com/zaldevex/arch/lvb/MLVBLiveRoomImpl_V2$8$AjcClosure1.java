/*
 * Closure for the error body of MLVBLiveRoomImpl_V2$8. run unboxes the code from slot 1 and passes
 * the instance, code, message and join point on, returning null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MLVBLiveRoomImpl_V2$8$AjcClosure1 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$8$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2$8.onError_aroundBody0((MLVBLiveRoomImpl_V2$8) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
