/*
 * Holds the arguments for a resumeBGM call and replays it by passing the stored instance and join
 * point to the static resumeBGM_aroundBody84.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure85 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure85(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Index 0 must be the room instance and index 1 the JoinPoint; the args parameter of run is
    // not read.
    MLVBLiveRoomImpl_V2.resumeBGM_aroundBody84((MLVBLiveRoomImpl_V2) state[0], (JoinPoint) state[1]);
    return null;
}
}
