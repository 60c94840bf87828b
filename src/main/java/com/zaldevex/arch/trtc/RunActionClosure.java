/*
 * Wraps RepairTRTCLiveRoom.runAction so around advice can run it with the captured room and join
 * point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RunActionClosure extends AroundClosure {
    public RunActionClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        RepairTRTCLiveRoom.runAction((RepairTRTCLiveRoom) objArr2[0], (JoinPoint) objArr2[1]);
        // Nothing to hand back, so run returns null to the advice.
        return null;
    }
}
