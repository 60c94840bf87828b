/*
 * Replays stopHeartbeat on a HeartBeatThread instance, taking the thread and join point from the
 * state array set by the constructor.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure3 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure3(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // Returns null after the call because the body yields no value.
    MLVBLiveRoomImpl_V2.HeartBeatThread.stopHeartbeat_aroundBody2((MLVBLiveRoomImpl_V2.HeartBeatThread) state[0], (JoinPoint) state[1]);
    return null;
}
}
