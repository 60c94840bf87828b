/*
 * Replays destroy on a PlayerItem by passing the stored item and join point to
 * destroy_aroundBody4.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure5 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure5(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Only indices 0 and 1 are read, so any extra elements in state are ignored.
    MLVBLiveRoomImpl_V2.PlayerItem.destroy_aroundBody4((MLVBLiveRoomImpl_V2.PlayerItem) state[0], (JoinPoint) state[1]);
    return null;
}
}
