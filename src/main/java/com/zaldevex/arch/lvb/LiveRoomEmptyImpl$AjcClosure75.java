/*
 * Closure for pausePlay. run hands the captured instance and join point to the real body and
 * returns null, because the advice expects an Object.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveRoomEmptyImpl$AjcClosure75 extends AroundClosure {
    public LiveRoomEmptyImpl$AjcClosure75(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        LiveRoomEmptyImpl.pausePlay_aroundBody74((LiveRoomEmptyImpl) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
