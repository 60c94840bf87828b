/*
 * Lets around advice run RepairTRTCLiveRoom.applyAction later, using the room and join point
 * captured in its state array.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ApplyActionClosure extends AroundClosure {
    public ApplyActionClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Slot 0 must hold the room and slot 1 the join point, or these casts throw
        // ClassCastException.
        RepairTRTCLiveRoom.applyAction((RepairTRTCLiveRoom) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
