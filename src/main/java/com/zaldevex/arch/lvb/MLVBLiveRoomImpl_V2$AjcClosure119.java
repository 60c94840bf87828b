/*
 * Around-closure that runs the initLivePusher body with a boolean flag from its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure119 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure119(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must hold a boxed Boolean, which Conversions.booleanValue turns back into the
        // primitive the body takes.
        MLVBLiveRoomImpl_V2.initLivePusher_aroundBody118((MLVBLiveRoomImpl_V2) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
