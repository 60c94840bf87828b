/*
 * Around-closure that runs the unInitLivePusher body on the room held in its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure123 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure123(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts expect state[0] to be the room and state[1] the JoinPoint.
        MLVBLiveRoomImpl_V2.unInitLivePusher_aroundBody122((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
