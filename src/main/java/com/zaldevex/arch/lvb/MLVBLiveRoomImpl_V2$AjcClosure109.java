/*
 * Around-closure that runs the mergerAnchors body with three lists and a map from its state.
 */
package com.zaldevex.arch.lvb;

import java.util.HashMap;
import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure109 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure109(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts use raw List and HashMap, so element types are not checked here. A mismatch
        // only surfaces inside the body.
        MLVBLiveRoomImpl_V2.mergerAnchors_aroundBody108((MLVBLiveRoomImpl_V2) state[0], (List) state[1], (List) state[2], (List) state[3], (HashMap) state[4], (JoinPoint) state[5]);
        return null;
    }
}
