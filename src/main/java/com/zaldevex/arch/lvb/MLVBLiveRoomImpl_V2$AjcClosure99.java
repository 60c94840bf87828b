/*
 * Replays a jionIMGroup call by handing one stored String and a StandardCallback to
 * jionIMGroup_aroundBody98, together with the instance and join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure99 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure99(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads four state elements, indices 0 to 3, with the JoinPoint last.
    MLVBLiveRoomImpl_V2.jionIMGroup_aroundBody98((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (MLVBLiveRoomImpl_V2.StandardCallback) state[2], (JoinPoint) state[3]);
    return null;
}
}
