/*
 * Replays getStreamIDByStreamUrl by passing the stored String argument to the static body and
 * returning its result as an Object.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure21 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure21(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Index 1 must be a String or null; the cast lets null through to the body.
    return MLVBLiveRoomImpl_V2.StreamMixturer.getStreamIDByStreamUrl_aroundBody20((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (String) state[1], (JoinPoint) state[2]);
}
}
