/*
 * Replays a createIMGroup call by casting the stored state elements and passing them to
 * createIMGroup_aroundBody96, then returns null because nothing comes back.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$AjcClosure97 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$AjcClosure97(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Expects five state elements: instance, two Strings, StandardCallback, JoinPoint; a shorter
    // array throws ArrayIndexOutOfBoundsException.
    MLVBLiveRoomImpl_V2.createIMGroup_aroundBody96((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (MLVBLiveRoomImpl_V2.StandardCallback) state[3], (JoinPoint) state[4]);
    return null;
}
}
