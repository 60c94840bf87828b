/*
 * Closure for LiveRoomEmptyImpl's switchCamera. run calls the real body with the captured instance
 * and join point, and boxes the boolean result with Conversions.booleanObject because run must
 * return an Object.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveRoomEmptyImpl$AjcClosure67 extends AroundClosure {
    public LiveRoomEmptyImpl$AjcClosure67(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        return Conversions.booleanObject(LiveRoomEmptyImpl.switchCamera_aroundBody66((LiveRoomEmptyImpl) this.state[0], (JoinPoint) this.state[1]));
    }
}
