/*
 * Wraps RepairTRTCLiveRoom.stop as an AroundClosure so the advice controls when it runs.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopClosure extends AroundClosure {
    public StopClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        RepairTRTCLiveRoom.stop((RepairTRTCLiveRoom) objArr2[0], (JoinPoint) objArr2[1]);
        // stop returns nothing, so null goes back to the proceeding advice.
        return null;
    }
}
