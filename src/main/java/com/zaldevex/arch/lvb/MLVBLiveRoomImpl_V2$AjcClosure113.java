/*
 * Around-closure that runs the getMixedPlayUrlByRoomID body with a room ID string from its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure113 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure113(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned directly as the closure's Object result.
        return MLVBLiveRoomImpl_V2.getMixedPlayUrlByRoomID_aroundBody112((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
