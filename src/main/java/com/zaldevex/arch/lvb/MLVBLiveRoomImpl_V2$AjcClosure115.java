/*
 * Around-closure that runs the getPlayType body with a string from its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure115 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure115(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive int, which is boxed with Conversions.intObject because run
        // must return an Object.
        return Conversions.intObject(MLVBLiveRoomImpl_V2.getPlayType_aroundBody114((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
