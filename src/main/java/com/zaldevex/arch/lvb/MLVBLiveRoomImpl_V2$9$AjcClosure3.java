/*
 * Around-closure that replays a captured MLVBLiveRoomImpl_V2$9.onSuccess call.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$9$AjcClosure3 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$9$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is the original varargs array, passed through as is. run returns null because
        // the body is void.
        MLVBLiveRoomImpl_V2$9.onSuccess_aroundBody2((MLVBLiveRoomImpl_V2$9) state[0], (Object[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
