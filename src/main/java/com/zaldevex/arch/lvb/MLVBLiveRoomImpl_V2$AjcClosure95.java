/*
 * Replays an addAnchor call by passing the instance, two String arguments, a StandardCallback and
 * the join point from the stored state array.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure95 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure95(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // The args parameter given to run is ignored; only the array passed to the constructor reaches
    // addAnchor_aroundBody94.
    MLVBLiveRoomImpl_V2.addAnchor_aroundBody94((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (MLVBLiveRoomImpl_V2.StandardCallback) state[3], (JoinPoint) state[4]);
    return null;
}
}
