/*
 * Replays the _access$2100 accessor by unboxing a stored int and boolean and passing them, with a
 * JSONObject, to the static body, then returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;
import org.json.JSONObject;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure27 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure27(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Argument order matches the internalSendRequest closure: mixer, boxed int, boxed boolean,
    // JSONObject, JoinPoint.
    MLVBLiveRoomImpl_V2.StreamMixturer._access$2100_aroundBody26((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (JSONObject) state[3], (JoinPoint) state[4]);
    return null;
}
}
