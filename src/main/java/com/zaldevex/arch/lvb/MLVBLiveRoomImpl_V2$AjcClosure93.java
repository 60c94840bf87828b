/*
 * Replays a doCreateRoom call with two stored String arguments and a StandardCallback by invoking
 * doCreateRoom_aroundBody92, then returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure93 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure93(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // The Strings at indices 1 and 2 are passed by position, so swapping them in state swaps them
    // in the call.
    MLVBLiveRoomImpl_V2.doCreateRoom_aroundBody92((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (MLVBLiveRoomImpl_V2.StandardCallback) state[3], (JoinPoint) state[4]);
    return null;
}
}
