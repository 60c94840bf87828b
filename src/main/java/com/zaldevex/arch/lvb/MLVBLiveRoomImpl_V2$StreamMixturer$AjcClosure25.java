/*
 * Replays the _access$2000 accessor on a StreamMixturer and returns the result of
 * _access$2000_aroundBody24 unchanged.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure25 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure25(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // The args parameter of run is unused; only state feeds the call.
    return MLVBLiveRoomImpl_V2.StreamMixturer._access$2000_aroundBody24((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (JoinPoint) state[1]);
}
}
