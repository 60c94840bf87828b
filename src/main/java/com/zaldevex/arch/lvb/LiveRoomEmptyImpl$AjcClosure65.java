/*
 * Closure for LiveRoomEmptyImpl's stopRemoteView. When the around advice proceeds, run takes the
 * instance, AnchorInfo and join point from its captured state instead of from args, then returns
 * null.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveRoomEmptyImpl$AjcClosure65 extends AroundClosure {
    public LiveRoomEmptyImpl$AjcClosure65(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        LiveRoomEmptyImpl.stopRemoteView_aroundBody64((LiveRoomEmptyImpl) this.state[0], (AnchorInfo) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
