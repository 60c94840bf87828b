/*
 * Closure for muteAllRemoteVideo. run unboxes the boolean in state[1] with
 * Conversions.booleanValue, passes it to the real body together with the instance and join point,
 * and returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LiveRoomEmptyImpl$AjcClosure71 extends AroundClosure {
    public LiveRoomEmptyImpl$AjcClosure71(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        LiveRoomEmptyImpl.muteAllRemoteVideo_aroundBody70((LiveRoomEmptyImpl) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
