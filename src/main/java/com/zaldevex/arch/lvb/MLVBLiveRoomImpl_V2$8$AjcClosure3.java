/*
 * Closure for the success body of MLVBLiveRoomImpl_V2$8. run passes the instance, an Object array
 * from slot 1 and the join point to onSuccess_aroundBody2, returning null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MLVBLiveRoomImpl_V2$8$AjcClosure3 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$8$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2$8.onSuccess_aroundBody2((MLVBLiveRoomImpl_V2$8) state[0], (Object[]) state[1], (JoinPoint) state[2]);
        return null;
    }
}
