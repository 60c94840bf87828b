/*
 * Replays a getBGMDuration call from its stored state array and returns the int result boxed as an
 * object, because run must return Object.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure87 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure87(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // State order is instance, String argument, JoinPoint; Conversions.intObject wraps the
    // primitive result, so 120 comes back as an Integer 120.
    return Conversions.intObject(MLVBLiveRoomImpl_V2.getBGMDuration_aroundBody86((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (JoinPoint) state[2]));
}
}
