/*
 * Replays setMainVideoStreamResolution by unboxing two stored int values and passing them, with
 * the mixer and join point, to the static body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure1 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure1(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Indices 1 and 2 are passed in that order, so state {mixer, 540, 960, jp} calls the body with
    // 540 first and then 960.
    MLVBLiveRoomImpl_V2.StreamMixturer.setMainVideoStreamResolution_aroundBody0((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
}
}
