/*
 * Around-closure that runs the updateAnchors body with a flag and callback taken from its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure105 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure105(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] must be a boxed Boolean, unboxed via Conversions.booleanValue. state[2] is the
        // UpdateAnchorsCallback.
        MLVBLiveRoomImpl_V2.updateAnchors_aroundBody104((MLVBLiveRoomImpl_V2) state[0], Conversions.booleanValue(state[1]), (MLVBLiveRoomImpl_V2.UpdateAnchorsCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
