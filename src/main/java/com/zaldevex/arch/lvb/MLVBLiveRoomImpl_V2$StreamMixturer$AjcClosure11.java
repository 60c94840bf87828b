/*
 * Replays resetMergeState on a StreamMixturer from its stored state and returns null, because the
 * body returns nothing.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure11 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure11(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Only indices 0 and 1 are read: the mixer, then the JoinPoint.
    MLVBLiveRoomImpl_V2.StreamMixturer.resetMergeState_aroundBody10((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (JoinPoint) state[1]);
    return null;
}
}
