/*
 * Replays the _access$2300 accessor on a HeartBeatThread and returns the body's result directly as
 * the result of run.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure7 extends  AroundClosure{
public MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure7(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // State index 0 is the HeartBeatThread and index 1 the JoinPoint; the args parameter is not
    // read.
    return MLVBLiveRoomImpl_V2.HeartBeatThread._access$2300_aroundBody6((MLVBLiveRoomImpl_V2.HeartBeatThread) state[0], (JoinPoint) state[1]);
}
}
