/*
 * Replays the _access$1900 accessor on a StreamMixturer and returns the body's result as is.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure23 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure23(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Reads the mixer from index 0 and the JoinPoint from index 1.
    return MLVBLiveRoomImpl_V2.StreamMixturer._access$1900_aroundBody22((MLVBLiveRoomImpl_V2.StreamMixturer) state[0], (JoinPoint) state[1]);
}
}
