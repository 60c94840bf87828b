/*
 * Replays pause on a PlayerItem from its stored state and returns null, because the pause body has
 * no result.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure3 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure3(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads only this.state; whatever array run receives is ignored.
    MLVBLiveRoomImpl_V2.PlayerItem.pause_aroundBody2((MLVBLiveRoomImpl_V2.PlayerItem) state[0], (JoinPoint) state[1]);
    return null;
}
}
