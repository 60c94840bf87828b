/*
 * Replays delSubVideoStream by passing the stored String argument, with the mixer and join point,
 * to delSubVideoStream_aroundBody4.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure5 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure5(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Returns null afterward because the body yields no value.
    MLVBLiveRoomImpl_V2.StreamMixturer.delSubVideoStream_aroundBody4((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
}
}
