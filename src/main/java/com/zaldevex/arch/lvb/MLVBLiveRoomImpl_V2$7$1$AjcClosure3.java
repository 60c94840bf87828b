/*
 * Closure for the success body of the group-join callback: run takes the instance from slot 0 and
 * the join point from slot 1, then returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MLVBLiveRoomImpl_V2$7$1$AjcClosure3 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$7$1$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2$7$1.onSuccess_aroundBody2((MLVBLiveRoomImpl_V2$7$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
