/*
 * Closure for the startLive overload that takes four strings and a StartLiveCallback but no views.
 * run casts the seven state slots in order, with the instance first and the join point last, and
 * returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveRoomEmptyImpl$AjcClosure9 extends AroundClosure {
    public LiveRoomEmptyImpl$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        LiveRoomEmptyImpl.startLive_aroundBody8((LiveRoomEmptyImpl) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (String) this.state[4], (IMLVBLiveRoomListener.StartLiveCallback) this.state[5], (JoinPoint) this.state[6]);
        return null;
    }
}
