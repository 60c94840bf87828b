/*
 * Around-advice closure for RepairTRTCLiveRoom.updateStringFlag, carrying a string and a boxed
 * boolean together with the room and join point.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateStringFlagClosure extends AroundClosure {
    public UpdateStringFlagClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Casts follow the fixed order: room, String, boxed boolean, join point. Only the boolean
        // needs unboxing.
        RepairTRTCLiveRoom.updateStringFlag((RepairTRTCLiveRoom) objArr2[0], (String) objArr2[1], Conversions.booleanValue(objArr2[2]), (JoinPoint) objArr2[3]);
        return null;
    }
}
