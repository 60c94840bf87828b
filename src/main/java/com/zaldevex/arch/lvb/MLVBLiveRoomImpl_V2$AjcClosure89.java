/*
 * Replays a destroy call on MLVBLiveRoomImpl_V2 from the array given at construction, and returns
 * null because the body returns nothing.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure89 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure89(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads state, not the run argument; index 0 is the instance and index 1 the JoinPoint.
    MLVBLiveRoomImpl_V2.destroy_aroundBody88((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
    return null;
}
}
