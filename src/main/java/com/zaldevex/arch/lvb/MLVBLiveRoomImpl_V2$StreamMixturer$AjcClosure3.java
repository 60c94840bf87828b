/*
 * Replays addSubVideoStream by passing the stored String argument, with the mixer and join point,
 * to addSubVideoStream_aroundBody2.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure3 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure3(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // State order is mixer, String, JoinPoint; apart from the casts, the elements are not checked.
    MLVBLiveRoomImpl_V2.StreamMixturer.addSubVideoStream_aroundBody2((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
}
}
