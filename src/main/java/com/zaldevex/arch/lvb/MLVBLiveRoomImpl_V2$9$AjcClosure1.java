/*
 * Around-closure that replays a captured MLVBLiveRoomImpl_V2$9.onError call from its state array.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$9$AjcClosure1 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$9$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the array built in onError: 0 self, 1 the boxed code unboxed by
        // intValue, 2 errInfo, 3 the join point.
        MLVBLiveRoomImpl_V2$9.onError_aroundBody0((MLVBLiveRoomImpl_V2$9) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
