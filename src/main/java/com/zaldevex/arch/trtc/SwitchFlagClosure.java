/*
 * Closure that lets around advice run RepairTRTCLiveRoom.switchFlag with a boolean captured in
 * boxed form.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SwitchFlagClosure extends AroundClosure {
    public SwitchFlagClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Conversions.booleanValue restores the primitive from slot 1. The room and join point sit
        // at 0 and 2.
        RepairTRTCLiveRoom.switchFlag((RepairTRTCLiveRoom) objArr2[0], Conversions.booleanValue(objArr2[1]), (JoinPoint) objArr2[2]);
        return null;
    }
}
