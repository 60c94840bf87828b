/*
 * Lets around advice run RepairTRTCLiveRoom.performAction later, from the room and join point
 * stored in its state.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PerformActionClosure extends AroundClosure {
    public PerformActionClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        RepairTRTCLiveRoom.performAction((RepairTRTCLiveRoom) objArr2[0], (JoinPoint) objArr2[1]);
        // Void target, so run always returns null whatever performAction does.
        return null;
    }
}
