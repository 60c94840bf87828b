/*
 * Replays a startPushStream call by unboxing the stored int argument and passing it, with the
 * String, StandardCallback and join point, to the static body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure91 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure91(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue turns the boxed element at index 2 back into a primitive int; state
    // holds the instance, String, boxed int, callback and JoinPoint in that order.
    MLVBLiveRoomImpl_V2.startPushStream_aroundBody90((MLVBLiveRoomImpl_V2) state[0], (String) state[1], Conversions.intValue(state[2]), (MLVBLiveRoomImpl_V2.StandardCallback) state[3], (JoinPoint) state[4]);
    return null;
}
}
