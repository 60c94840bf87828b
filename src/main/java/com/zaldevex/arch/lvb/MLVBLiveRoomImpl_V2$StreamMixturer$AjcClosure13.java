/*
 * Replays sendStreamMergeRequest by unboxing the stored int argument and forwarding it, with the
 * mixer and join point, to sendStreamMergeRequest_aroundBody12.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure13 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure13(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue expects a boxed number at index 1; for example, an Integer 3 becomes
    // int 3.
    MLVBLiveRoomImpl_V2.StreamMixturer.sendStreamMergeRequest_aroundBody12((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
}
}
