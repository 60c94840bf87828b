/*
 * Replays an intercepted liveRoomLifecycle call whose only stored argument is the join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the original liveRoomLifecycle body.
 */
public class LiveRoomLifecycleAdvice extends AroundClosure {
    public LiveRoomLifecycleAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        // Slot 0 is the join point itself, not a room instance.
        RepairTRTCLiveRoom.liveRoomLifecycle((JoinPoint) state[0]);
        return null;
    }
}
