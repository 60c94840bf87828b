/*
 * Replays resume on a PlayerItem by unpacking the item and join point from state and calling
 * resume_aroundBody0.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure1 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure1(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Index 0 is cast to PlayerItem, so the state array must be built with that item first.
    MLVBLiveRoomImpl_V2.PlayerItem.resume_aroundBody0((MLVBLiveRoomImpl_V2.PlayerItem) state[0], (JoinPoint) state[1]);
    return null;
}
}
