/*
 * Replays startHeartbeat on a HeartBeatThread instance from the stored state array by calling the
 * static startHeartbeat_aroundBody0, then returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure1 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure1(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Index 0 must be the HeartBeatThread, not the outer room object, and index 1 the JoinPoint.
    MLVBLiveRoomImpl_V2.HeartBeatThread.startHeartbeat_aroundBody0((MLVBLiveRoomImpl_V2.HeartBeatThread) state[0], (JoinPoint) state[1]);
    return null;
}
}
