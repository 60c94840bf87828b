/*
 * Closure for muteRemoteVideo. The state holds, in order, the instance, a user id string, a boxed
 * boolean that Conversions.booleanValue unboxes, and the join point. run returns null because the
 * body is void.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveRoomEmptyImpl$AjcClosure69 extends AroundClosure {
    public LiveRoomEmptyImpl$AjcClosure69(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        LiveRoomEmptyImpl.muteRemoteVideo_aroundBody68((LiveRoomEmptyImpl) this.state[0], (String) this.state[1], Conversions.booleanValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
