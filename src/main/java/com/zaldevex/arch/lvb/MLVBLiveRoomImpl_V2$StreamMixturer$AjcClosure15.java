/*
 * Replays internalSendRequest with an int, a boolean and a JSONObject taken from the state array,
 * unboxing the two primitives before calling the static body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.json.JSONObject;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure15 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure15(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // State order is mixer, boxed int, boxed boolean, JSONObject, JoinPoint; the JSONObject
    // reference is passed through as is.
    MLVBLiveRoomImpl_V2.StreamMixturer.internalSendRequest_aroundBody14((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (JSONObject) state[3], (JoinPoint) state[4]);
    return null;
}
}
