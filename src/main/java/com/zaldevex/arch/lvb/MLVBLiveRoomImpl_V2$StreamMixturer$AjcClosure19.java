/*
 * Replays createPKRequestParam on a StreamMixturer and returns its result, reading only the mixer
 * and join point from state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure19 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure19(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Whatever run receives as args is ignored; the call uses only the stored state.
    return MLVBLiveRoomImpl_V2.StreamMixturer.createPKRequestParam_aroundBody18((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (JoinPoint) state[1]);
}
}
