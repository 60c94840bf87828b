/*
 * Replays createRequestParam on a StreamMixturer and returns the object made by the static body as
 * the result of run.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure17 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure17(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // No conversion is needed because the result is already an Object reference.
    return MLVBLiveRoomImpl_V2.StreamMixturer.createRequestParam_aroundBody16((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (JoinPoint) state[1]);
}
}
