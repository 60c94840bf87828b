/*
 * Around-closure that runs the getRoomCreator body with a string from its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure117 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure117(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned unchanged as the closure's result.
        return MLVBLiveRoomImpl_V2.getRoomCreator_aroundBody116((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
