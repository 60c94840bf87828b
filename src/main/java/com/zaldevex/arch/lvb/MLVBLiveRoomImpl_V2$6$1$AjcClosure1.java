/*
 * Closure that the tracing aspect's around advice runs to execute the error body of the
 * push-stream callback. Its state array holds the callback instance, the boxed error code, the
 * message and the join point, in that order.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MLVBLiveRoomImpl_V2$6$1$AjcClosure1 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$6$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The code comes back as a boxed Integer and is unboxed here. The return value is null
        // because the body is void.
        MLVBLiveRoomImpl_V2$6$1.onError_aroundBody0((MLVBLiveRoomImpl_V2$6$1) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
