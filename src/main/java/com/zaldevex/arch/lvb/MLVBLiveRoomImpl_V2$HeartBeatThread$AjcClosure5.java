/*
 * Replays the _access$2200 accessor on a HeartBeatThread and returns whatever object the static
 * body returns, unchanged.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure5 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure5(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // The result passes straight through as Object, so the receiver of run's value has to cast it
    // to the type it expects.
    return MLVBLiveRoomImpl_V2.HeartBeatThread._access$2200_aroundBody4((MLVBLiveRoomImpl_V2.HeartBeatThread) state[0], (JoinPoint) state[1]);
}
}
